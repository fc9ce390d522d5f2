/*
 * Fills two fields of a DrawsFragment, its presenter and its draw item adapter, each from its own
 * Provider. injectMembers calls get() on both providers in a fixed order, presenter first. The two
 * static inject methods then write the results straight into the fragment's fields.
 */
package com.torreno.pokey.presentation.ui.fragments.shop;

import com.torreno.pokey.domain.presenters.DrawsPresenter;
import com.torreno.pokey.presentation.ui.adapters.DrawItemAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawsFragment_MembersInjector implements MembersInjector<DrawsFragment> {
  private final Provider<DrawsPresenter> presenterProvider;

  private final Provider<DrawItemAdapter> drawItemAdapterProvider;

  public DrawsFragment_MembersInjector(Provider<DrawsPresenter> presenterProvider,
      Provider<DrawItemAdapter> drawItemAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.drawItemAdapterProvider = drawItemAdapterProvider;
  }

  public static MembersInjector<DrawsFragment> create(
      Provider<DrawsPresenter> presenterProvider,
      Provider<DrawItemAdapter> drawItemAdapterProvider) {
    return new DrawsFragment_MembersInjector(presenterProvider, drawItemAdapterProvider);
  }

  @Override
  public void injectMembers(DrawsFragment instance) {
    // The presenter is resolved and assigned before the adapter is requested. If the adapter
    // provider throws, the fragment is left with a presenter but no adapter.
    injectPresenter(instance, presenterProvider.get());
    injectDrawItemAdapter(instance, drawItemAdapterProvider.get());
  }

  public static void injectPresenter(DrawsFragment instance, DrawsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDrawItemAdapter(DrawsFragment instance, DrawItemAdapter drawItemAdapter) {
    instance.drawItemAdapter = drawItemAdapter;
  }
}
