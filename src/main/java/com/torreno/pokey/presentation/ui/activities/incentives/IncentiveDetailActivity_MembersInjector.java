/*
 * Dagger MembersInjector for IncentiveDetailActivity. The constructor or create stores a Provider
 * of IncentiveDetailViewModel. Each injectMembers call takes one view model from it and writes it
 * to the activity's viewModel field through the static injectViewModel.
 */
package com.torreno.pokey.presentation.ui.activities.incentives;

import com.torreno.pokey.presentation.viewmodels.incentives.IncentiveDetailViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IncentiveDetailActivity_MembersInjector implements MembersInjector<IncentiveDetailActivity> {
  private final Provider<IncentiveDetailViewModel> viewModelProvider;

  public IncentiveDetailActivity_MembersInjector(
      Provider<IncentiveDetailViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<IncentiveDetailActivity> create(
      Provider<IncentiveDetailViewModel> viewModelProvider) {
    return new IncentiveDetailActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(IncentiveDetailActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(IncentiveDetailActivity instance,
      IncentiveDetailViewModel viewModel) {
    // This is a plain field assignment with no null check, and the field must stay reachable from
    // this package.
    instance.viewModel = viewModel;
  }
}
