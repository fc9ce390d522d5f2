/*
 * Dagger MembersInjector for PremiumProposalActivity. It keeps a Provider of
 * PremiumProposalViewModel. On each injectMembers call it fetches one view model and stores it in
 * the activity's viewModel field via the static injectViewModel.
 */
package com.torreno.pokey.presentation.ui.activities.premium;

import com.torreno.pokey.presentation.viewmodels.premium.PremiumProposalViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumProposalActivity_MembersInjector implements MembersInjector<PremiumProposalActivity> {
  private final Provider<PremiumProposalViewModel> viewModelProvider;

  public PremiumProposalActivity_MembersInjector(
      Provider<PremiumProposalViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PremiumProposalActivity> create(
      Provider<PremiumProposalViewModel> viewModelProvider) {
    return new PremiumProposalActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PremiumProposalActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PremiumProposalActivity instance,
      PremiumProposalViewModel viewModel) {
    // The field is written directly with no checks, so it must remain non-private and visible from
    // this package.
    instance.viewModel = viewModel;
  }
}
