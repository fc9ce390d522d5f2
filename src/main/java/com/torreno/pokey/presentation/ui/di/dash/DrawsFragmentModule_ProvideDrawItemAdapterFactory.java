/*
 * Makes a DrawItemAdapter through DrawsFragmentModule from the Application and the DrawsView. Both
 * are pulled from providers on every get() call, the module does the construction, and a null
 * result is refused.
 */
package com.torreno.pokey.presentation.ui.di.dash;

import android.app.Application;

import com.torreno.pokey.presentation.ui.adapters.DrawItemAdapter;
import com.torreno.pokey.presentation.ui.fragments.interfaces.DrawsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawsFragmentModule_ProvideDrawItemAdapterFactory implements Factory<DrawItemAdapter> {
  private final DrawsFragmentModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<DrawsView> viewProvider;

  public DrawsFragmentModule_ProvideDrawItemAdapterFactory(DrawsFragmentModule module,
      Provider<Application> applicationProvider, Provider<DrawsView> viewProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public DrawItemAdapter get() {
    // The application provider is read before the view provider, following the argument order.
    return provideDrawItemAdapter(module, applicationProvider.get(), viewProvider.get());
  }

  public static DrawsFragmentModule_ProvideDrawItemAdapterFactory create(DrawsFragmentModule module,
      Provider<Application> applicationProvider, Provider<DrawsView> viewProvider) {
    return new DrawsFragmentModule_ProvideDrawItemAdapterFactory(module, applicationProvider, viewProvider);
  }

  /**
   * A static form for values already at hand; a null module argument fails with
   * NullPointerException, and so does a null adapter returned by the module.
   */
  public static DrawItemAdapter provideDrawItemAdapter(DrawsFragmentModule instance,
      Application application, DrawsView view) {
    return Preconditions.checkNotNullFromProvides(instance.provideDrawItemAdapter(application, view));
  }
}
