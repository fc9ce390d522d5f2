/*
 * Dagger members injector that supplies ISOSanctionUnderAge with an ISOSanctionsUnderAgeViewModel.
 * The factory method create and the constructor both just store the provider; injectMembers pulls
 * one value from it per call and passes it to the static injectViewModel, which writes it into the
 * activity.
 */
package com.torreno.pokey.presentation.ui.activities.sanctions;

import com.torreno.pokey.presentation.viewmodels.sanctions.ISOSanctionsUnderAgeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ISOSanctionUnderAge_MembersInjector implements MembersInjector<ISOSanctionUnderAge> {
  private final Provider<ISOSanctionsUnderAgeViewModel> viewModelProvider;

  public ISOSanctionUnderAge_MembersInjector(
      Provider<ISOSanctionsUnderAgeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ISOSanctionUnderAge> create(
      Provider<ISOSanctionsUnderAgeViewModel> viewModelProvider) {
    return new ISOSanctionUnderAge_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ISOSanctionUnderAge instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ISOSanctionUnderAge instance,
      ISOSanctionsUnderAgeViewModel viewModel) {
    // A plain assignment with no null check, so a null view model leaves the field null.
    instance.viewModel = viewModel;
  }
}
