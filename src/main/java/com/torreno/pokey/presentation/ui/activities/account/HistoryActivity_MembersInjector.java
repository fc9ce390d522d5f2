/*
 * Fills the viewModel field of a HistoryActivity: each injectMembers call asks the stored Provider
 * for a HistoryViewModel and hands it to the static injectViewModel, which assigns it.
 */
package com.torreno.pokey.presentation.ui.activities.account;

import com.torreno.pokey.presentation.viewmodels.account.HistoryViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryActivity_MembersInjector implements MembersInjector<HistoryActivity> {
  private final Provider<HistoryViewModel> viewModelProvider;

  public HistoryActivity_MembersInjector(Provider<HistoryViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<HistoryActivity> create(
      Provider<HistoryViewModel> viewModelProvider) {
    return new HistoryActivity_MembersInjector(viewModelProvider);
  }

  // The provider is asked again on every call, so injecting the same activity twice replaces its
  // view model with whatever the provider returns the second time.
  @Override
  public void injectMembers(HistoryActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(HistoryActivity instance, HistoryViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
