/*
 * Sets the viewModel field of a ChangePasswordActivity. injectMembers pulls a value from the
 * provider given to the constructor or create and passes it to the static injectViewModel, which
 * callers can also use directly.
 */
package com.torreno.pokey.presentation.ui.activities.account;

import com.torreno.pokey.presentation.viewmodels.account.ChangePasswordViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<ChangePasswordViewModel> viewModelProvider;

  public ChangePasswordActivity_MembersInjector(
      Provider<ChangePasswordViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<ChangePasswordViewModel> viewModelProvider) {
    return new ChangePasswordActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // The provider is asked on every call, so whether two activities share one view model depends
    // on the provider.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ChangePasswordActivity instance,
      ChangePasswordViewModel viewModel) {
    // Writes the field directly, so viewModel must be reachable from this package.
    instance.viewModel = viewModel;
  }
}
