/*
 * Supplies a ShippingAddressViewModel to a ShippingAddressActivity through Dagger field injection.
 * The provider given at construction is asked for a view model each time injectMembers runs, and
 * the static injectViewModel writes that value into the activity's viewModel field.
 */
package com.torreno.pokey.presentation.ui.activities.shippingaddress;

import com.torreno.pokey.presentation.viewmodels.ShippingAddressViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShippingAddressActivity_MembersInjector implements MembersInjector<ShippingAddressActivity> {
  private final Provider<ShippingAddressViewModel> viewModelProvider;

  public ShippingAddressActivity_MembersInjector(Provider<ShippingAddressViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ShippingAddressActivity> create( Provider<ShippingAddressViewModel> viewModelProvider) {
    return new ShippingAddressActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ShippingAddressActivity instance) {
    // get() is called on every injection, so whether activities share one view model depends on
    // how the provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(
      ShippingAddressActivity instance, ShippingAddressViewModel viewModel) {
    // A direct field write, so the activity's viewModel field must be visible within this package
    // and cannot be private.
    instance.viewModel = viewModel;
  }
}
