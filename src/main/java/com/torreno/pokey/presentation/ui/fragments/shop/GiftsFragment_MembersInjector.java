/*
 * Fills three fields of a GiftsFragment, each from a separate Provider held in a final field: the
 * presenter, the gift item adapter and the banner adapter. The constructor and the static create
 * take the providers in that same order. injectMembers fetches the values and assigns them one by
 * one through the matching static inject methods.
 */
package com.torreno.pokey.presentation.ui.fragments.shop;

import com.torreno.pokey.domain.presenters.GiftsPresenter;
import com.torreno.pokey.presentation.ui.adapters.BannerAdapter;
import com.torreno.pokey.presentation.ui.adapters.GiftItemAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftsFragment_MembersInjector implements MembersInjector<GiftsFragment> {
  private final Provider<GiftsPresenter> presenterProvider;

  private final Provider<GiftItemAdapter> giftsAdapterProvider;

  private final Provider<BannerAdapter> bannerAdapterProvider;

  public GiftsFragment_MembersInjector(Provider<GiftsPresenter> presenterProvider,
      Provider<GiftItemAdapter> giftsAdapterProvider,
      Provider<BannerAdapter> bannerAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.giftsAdapterProvider = giftsAdapterProvider;
    this.bannerAdapterProvider = bannerAdapterProvider;
  }

  /**
   * All three providers are passed on positionally, so this parameter order must match the
   * constructor's.
   */
  public static MembersInjector<GiftsFragment> create(Provider<GiftsPresenter> presenterProvider,
      Provider<GiftItemAdapter> giftsAdapterProvider,
      Provider<BannerAdapter> bannerAdapterProvider) {
    return new GiftsFragment_MembersInjector(presenterProvider, giftsAdapterProvider, bannerAdapterProvider);
  }

  @Override
  public void injectMembers(GiftsFragment instance) {
    // The order is presenter, gifts adapter, then banner adapter. If a later provider fails, the
    // fields assigned before it stay set.
    injectPresenter(instance, presenterProvider.get());
    injectGiftsAdapter(instance, giftsAdapterProvider.get());
    injectBannerAdapter(instance, bannerAdapterProvider.get());
  }

  public static void injectPresenter(GiftsFragment instance, GiftsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectGiftsAdapter(GiftsFragment instance, GiftItemAdapter giftsAdapter) {
    instance.giftsAdapter = giftsAdapter;
  }

  public static void injectBannerAdapter(GiftsFragment instance, BannerAdapter bannerAdapter) {
    instance.bannerAdapter = bannerAdapter;
  }
}
