/*
 * Dagger MembersInjector that supplies a SpecialDevicesConfigActivity with a
 * SpecialDeviceConfigViewModel. injectMembers requests one instance from the stored Provider per
 * call and hands it to the static injectViewModel, which tests or other injectors can also call
 * directly.
 */
package com.torreno.pokey.presentation.ui.activities.premium;

import com.torreno.pokey.presentation.viewmodels.premium.SpecialDeviceConfigViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpecialDevicesConfigActivity_MembersInjector implements MembersInjector<SpecialDevicesConfigActivity> {
  private final Provider<SpecialDeviceConfigViewModel> viewModelProvider;

  public SpecialDevicesConfigActivity_MembersInjector(
      Provider<SpecialDeviceConfigViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SpecialDevicesConfigActivity> create(
      Provider<SpecialDeviceConfigViewModel> viewModelProvider) {
    return new SpecialDevicesConfigActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SpecialDevicesConfigActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SpecialDevicesConfigActivity instance,
      SpecialDeviceConfigViewModel viewModel) {
    // This is a plain field write, so renaming the activity's viewModel field or making it private
    // breaks this assignment.
    instance.viewModel = viewModel;
  }
}
