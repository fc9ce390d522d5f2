/*
 * Dagger members injector that fills FrozenActivity's viewModel field. injectMembers asks the
 * stored provider for a FrozenViewModel once per call and hands it to the static injectViewModel,
 * which does the field write and can also be called directly with a view model already in hand.
 */
package com.torreno.pokey.presentation.ui.activities.sanctions;

import com.torreno.pokey.presentation.viewmodels.sanctions.FrozenViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FrozenActivity_MembersInjector implements MembersInjector<FrozenActivity> {
  private final Provider<FrozenViewModel> viewModelProvider;

  public FrozenActivity_MembersInjector(Provider<FrozenViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FrozenActivity> create(Provider<FrozenViewModel> viewModelProvider) {
    return new FrozenActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FrozenActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FrozenActivity instance, FrozenViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
