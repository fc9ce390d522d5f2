/*
 * Fills the viewModel field of a HistoryDetailActivity: injectMembers takes one
 * HistoryDetailViewModel from the stored Provider and passes it to the static injectViewModel,
 * which assigns the field directly.
 */
package com.torreno.pokey.presentation.ui.activities.account;

import com.torreno.pokey.presentation.viewmodels.account.HistoryDetailViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryDetailActivity_MembersInjector implements MembersInjector<HistoryDetailActivity> {
  // Only stored by the constructor and by create, so no view model is fetched until injectMembers
  // runs.
  private final Provider<HistoryDetailViewModel> viewModelProvider;

  public HistoryDetailActivity_MembersInjector(Provider<HistoryDetailViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<HistoryDetailActivity> create(
      Provider<HistoryDetailViewModel> viewModelProvider) {
    return new HistoryDetailActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(HistoryDetailActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(HistoryDetailActivity instance,
      HistoryDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
