/*
 * Fills RedeemActivity's viewModelFactory field: the constructor only stores the provider, and
 * each injectMembers call asks it for a factory and writes it through the static setter.
 */
package com.torreno.pokey.presentation.ui.activities.redeem;

import com.torreno.pokey.presentation.viewmodels.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedeemActivity_MembersInjector implements MembersInjector<RedeemActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RedeemActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RedeemActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RedeemActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RedeemActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Kept static so a caller holding a factory can set the field without building an injector or a
   * provider.
   */
  public static void injectViewModelFactory(RedeemActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
