/*
 * Dagger MembersInjector that sets RedeemConfirmationActivity's viewModel field. A Provider of
 * RedeemConfirmationViewModel is stored at construction. Each injectMembers call obtains one view
 * model from it and routes it through the static injectViewModel, which performs the assignment.
 */
package com.torreno.pokey.presentation.ui.activities.redeem;

import com.torreno.pokey.presentation.viewmodels.incentives.RedeemConfirmationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RedeemConfirmationActivity_MembersInjector implements MembersInjector<RedeemConfirmationActivity> {
  private final Provider<RedeemConfirmationViewModel> viewModelProvider;

  public RedeemConfirmationActivity_MembersInjector(
      Provider<RedeemConfirmationViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RedeemConfirmationActivity> create(
      Provider<RedeemConfirmationViewModel> viewModelProvider) {
    return new RedeemConfirmationActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RedeemConfirmationActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(RedeemConfirmationActivity instance,
      RedeemConfirmationViewModel viewModel) {
    // This assigns straight into the field, which therefore has to stay accessible from this
    // package and must not be private.
    instance.viewModel = viewModel;
  }
}
