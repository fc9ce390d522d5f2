/*
 * Fills the viewModel field of a PersonalInfoActivity: injectMembers takes one
 * PersonalInfoViewModel from the stored Provider and hands it to the static injectViewModel, which
 * assigns it directly.
 */
package com.torreno.pokey.presentation.ui.activities.account;

import com.torreno.pokey.presentation.viewmodels.account.PersonalInfoViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalInfoActivity_MembersInjector implements MembersInjector<PersonalInfoActivity> {
  private final Provider<PersonalInfoViewModel> viewModelProvider;

  public PersonalInfoActivity_MembersInjector(Provider<PersonalInfoViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PersonalInfoActivity> create(
      Provider<PersonalInfoViewModel> viewModelProvider) {
    return new PersonalInfoActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PersonalInfoActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  // Static, so the field can be set with any given view model without an injector; a value already
  // in the field is overwritten.
  public static void injectViewModel(PersonalInfoActivity instance,
      PersonalInfoViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
