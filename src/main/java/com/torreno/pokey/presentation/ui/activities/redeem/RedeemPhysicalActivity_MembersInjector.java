/*
 * Dagger MembersInjector for RedeemPhysicalActivity. It holds a Provider of RedeemViewModel, and
 * each injectMembers call takes one view model from it and passes it to the static
 * injectViewModel, which writes the activity's viewModel field.
 */
package com.torreno.pokey.presentation.ui.activities.redeem;

import com.torreno.pokey.presentation.viewmodels.incentives.RedeemViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RedeemPhysicalActivity_MembersInjector implements MembersInjector<RedeemPhysicalActivity> {
  private final Provider<RedeemViewModel> viewModelProvider;

  public RedeemPhysicalActivity_MembersInjector(Provider<RedeemViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RedeemPhysicalActivity> create(
      Provider<RedeemViewModel> viewModelProvider) {
    return new RedeemPhysicalActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RedeemPhysicalActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(RedeemPhysicalActivity instance, RedeemViewModel viewModel) {
    // This is a direct field assignment, so viewModel must remain non-private in this package.
    instance.viewModel = viewModel;
  }
}
