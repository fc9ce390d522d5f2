/*
 * Fills three package-private fields of ResultActivity, the presenter, the gift result adapter and
 * the sort bottom sheet, from one provider each. The constructor and create only store the
 * providers; nothing is obtained until injectMembers runs, which asks each provider once and
 * passes the result to the matching static setter.
 */
package com.torreno.pokey.presentation.ui.activities.searchincentives;

import com.torreno.pokey.domain.presenters.FilterResultPresenter;
import com.torreno.pokey.presentation.ui.adapters.GiftFilterResultAdapter;
import com.torreno.pokey.presentation.ui.bottomsheets.SortBottomSheet;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResultActivity_MembersInjector implements MembersInjector<ResultActivity> {
  private final Provider<FilterResultPresenter> presenterProvider;

  private final Provider<GiftFilterResultAdapter> giftsFilterResultAdapterProvider;

  private final Provider<SortBottomSheet> sortDialogProvider;

  /**
   * Providers are held, not called, so building the injector creates none of the three objects.
   */
  public ResultActivity_MembersInjector(Provider<FilterResultPresenter> presenterProvider,
      Provider<GiftFilterResultAdapter> giftsFilterResultAdapterProvider,
      Provider<SortBottomSheet> sortDialogProvider) {
    this.presenterProvider = presenterProvider;
    this.giftsFilterResultAdapterProvider = giftsFilterResultAdapterProvider;
    this.sortDialogProvider = sortDialogProvider;
  }

  public static MembersInjector<ResultActivity> create(
      Provider<FilterResultPresenter> presenterProvider,
      Provider<GiftFilterResultAdapter> giftsFilterResultAdapterProvider,
      Provider<SortBottomSheet> sortDialogProvider) {
    return new ResultActivity_MembersInjector(presenterProvider, giftsFilterResultAdapterProvider, sortDialogProvider);
  }

  @Override
  public void injectMembers(ResultActivity instance) {
    // Each setter only assigns a field, so the order of these three calls does not change the
    // result; a provider that throws leaves the later fields unset.
    injectPresenter(instance, presenterProvider.get());
    injectGiftsFilterResultAdapter(instance, giftsFilterResultAdapterProvider.get());
    injectSortDialog(instance, sortDialogProvider.get());
  }

  public static void injectPresenter(ResultActivity instance, FilterResultPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectGiftsFilterResultAdapter(ResultActivity instance, GiftFilterResultAdapter giftsFilterResultAdapter) {
    instance.giftsFilterResultAdapter = giftsFilterResultAdapter;
  }

  /**
   * Like the other setters, this overwrites any existing value, so injecting twice swaps in
   * whatever the provider returns the second time.
   */
  public static void injectSortDialog(ResultActivity instance, SortBottomSheet sortDialog) {
    instance.sortDialog = sortDialog;
  }
}
