/*
 * Dagger MembersInjector that sets the viewModel field of a PremiumConfigurationActivity. The
 * stored Provider of PremiumConfigurationViewModel is asked once per injectMembers call. The
 * result goes through the static injectViewModel, which can also be used alone when a view model
 * is already at hand.
 */
package com.torreno.pokey.presentation.ui.activities.premium;

import com.torreno.pokey.presentation.viewmodels.premium.PremiumConfigurationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumConfigurationActivity_MembersInjector implements MembersInjector<PremiumConfigurationActivity> {
  private final Provider<PremiumConfigurationViewModel> viewModelProvider;

  public PremiumConfigurationActivity_MembersInjector(
      Provider<PremiumConfigurationViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PremiumConfigurationActivity> create(
      Provider<PremiumConfigurationViewModel> viewModelProvider) {
    return new PremiumConfigurationActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PremiumConfigurationActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PremiumConfigurationActivity instance,
      PremiumConfigurationViewModel viewModel) {
    // This is a direct assignment, so the activity field must stay non-private and in this
    // package.
    instance.viewModel = viewModel;
  }
}
