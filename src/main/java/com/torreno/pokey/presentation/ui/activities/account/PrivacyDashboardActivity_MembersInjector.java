/*
 * Fills a PrivacyDashboardActivity's viewModel field with a PrivacyConsentDetailViewModel:
 * injectMembers pulls one from the stored Provider and passes it to the static injectViewModel,
 * which assigns it.
 */
package com.torreno.pokey.presentation.ui.activities.account;

import com.torreno.pokey.presentation.viewmodels.account.PrivacyConsentDetailViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrivacyDashboardActivity_MembersInjector implements MembersInjector<PrivacyDashboardActivity> {
  private final Provider<PrivacyConsentDetailViewModel> viewModelProvider;

  public PrivacyDashboardActivity_MembersInjector(
      Provider<PrivacyConsentDetailViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PrivacyDashboardActivity> create(
      Provider<PrivacyConsentDetailViewModel> viewModelProvider) {
    return new PrivacyDashboardActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PrivacyDashboardActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  // The parameter type is PrivacyConsentDetailViewModel, so the activity's viewModel field has to
  // accept that type; the method only assigns it.
  public static void injectViewModel(PrivacyDashboardActivity instance,
      PrivacyConsentDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
