/*
 * Fills the viewModel field of a PrivacySettingsActivity: injectMembers takes one
 * PrivacySettingsViewModel from the stored Provider and passes it to the static injectViewModel,
 * which assigns it directly.
 */
package com.torreno.pokey.presentation.ui.activities.account;

import com.torreno.pokey.presentation.viewmodels.account.PrivacySettingsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrivacySettingsActivity_MembersInjector implements MembersInjector<PrivacySettingsActivity> {
  private final Provider<PrivacySettingsViewModel> viewModelProvider;

  public PrivacySettingsActivity_MembersInjector(
      Provider<PrivacySettingsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PrivacySettingsActivity> create(
      Provider<PrivacySettingsViewModel> viewModelProvider) {
    return new PrivacySettingsActivity_MembersInjector(viewModelProvider);
  }

  // One provider lookup per call; calling it again on the same activity replaces the view model
  // already set.
  @Override
  public void injectMembers(PrivacySettingsActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PrivacySettingsActivity instance,
      PrivacySettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
