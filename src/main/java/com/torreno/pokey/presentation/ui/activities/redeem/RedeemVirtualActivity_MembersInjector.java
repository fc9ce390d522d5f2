/*
 * Dagger MembersInjector for RedeemVirtualActivity. A Provider of RedeemViewModel is kept, and
 * injectMembers takes one view model from it per call and hands it to the static injectViewModel
 * for assignment.
 */
package com.torreno.pokey.presentation.ui.activities.redeem;

import com.torreno.pokey.presentation.viewmodels.incentives.RedeemViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RedeemVirtualActivity_MembersInjector implements MembersInjector<RedeemVirtualActivity> {
  private final Provider<RedeemViewModel> viewModelProvider;

  public RedeemVirtualActivity_MembersInjector(Provider<RedeemViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RedeemVirtualActivity> create(
      Provider<RedeemViewModel> viewModelProvider) {
    return new RedeemVirtualActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RedeemVirtualActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(RedeemVirtualActivity instance, RedeemViewModel viewModel) {
    // This writes the activity field directly, so it must not be private or leave this package.
    instance.viewModel = viewModel;
  }
}
