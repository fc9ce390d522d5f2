/*
 * Supplies a GiftItemAdapter through the module method provideIncentiveItemAdapter, feeding it the
 * Application and the GiftsView from providers. The factory and method speak of incentive items
 * while the type built is GiftItemAdapter, so search by both names when tracing it.
 */
package com.torreno.pokey.presentation.ui.di.dash;

import android.app.Application;

import com.torreno.pokey.presentation.ui.adapters.GiftItemAdapter;
import com.torreno.pokey.presentation.ui.fragments.interfaces.GiftsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GiftFragmentModule_ProvideIncentiveItemAdapterFactory implements Factory<GiftItemAdapter> {
  private final GiftFragmentModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<GiftsView> viewProvider;

  public GiftFragmentModule_ProvideIncentiveItemAdapterFactory(GiftFragmentModule module,
      Provider<Application> applicationProvider, Provider<GiftsView> viewProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public GiftItemAdapter get() {
    // Reads the application provider, then the view provider, on every call; nothing is cached
    // between calls.
    return provideIncentiveItemAdapter(module, applicationProvider.get(), viewProvider.get());
  }

  public static GiftFragmentModule_ProvideIncentiveItemAdapterFactory create(
      GiftFragmentModule module, Provider<Application> applicationProvider,
      Provider<GiftsView> viewProvider) {
    return new GiftFragmentModule_ProvideIncentiveItemAdapterFactory(module, applicationProvider, viewProvider);
  }

  public static GiftItemAdapter provideIncentiveItemAdapter(GiftFragmentModule instance,
      Application application, GiftsView view) {
    // A null adapter returned by the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideIncentiveItemAdapter(application, view));
  }
}
