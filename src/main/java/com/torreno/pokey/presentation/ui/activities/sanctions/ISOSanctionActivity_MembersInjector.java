/*
 * Dagger members injector that assigns an ISOSanctionsViewModel to ISOSanctionActivity's viewModel
 * field. The provider given to create or the constructor is kept and queried on each injectMembers
 * call, and the static injectViewModel performs the assignment, replacing whatever the field held
 * before.
 */
package com.torreno.pokey.presentation.ui.activities.sanctions;

import com.torreno.pokey.presentation.viewmodels.sanctions.ISOSanctionsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ISOSanctionActivity_MembersInjector implements MembersInjector<ISOSanctionActivity> {
  private final Provider<ISOSanctionsViewModel> viewModelProvider;

  public ISOSanctionActivity_MembersInjector(Provider<ISOSanctionsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ISOSanctionActivity> create(
      Provider<ISOSanctionsViewModel> viewModelProvider) {
    return new ISOSanctionActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ISOSanctionActivity instance) {
    // Whether get() returns a new or shared view model depends on the provider's binding, not on
    // this class.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ISOSanctionActivity instance, ISOSanctionsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
