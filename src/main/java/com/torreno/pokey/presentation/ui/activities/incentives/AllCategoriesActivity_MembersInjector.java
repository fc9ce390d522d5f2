/*
 * Dagger MembersInjector that sets the viewModel field of an AllCategoriesActivity. injectMembers
 * pulls one AllCategoriesViewModel from the held Provider and passes it to the static
 * injectViewModel, which can also be called on its own with an existing view model.
 */
package com.torreno.pokey.presentation.ui.activities.incentives;

import com.torreno.pokey.presentation.viewmodels.incentives.AllCategoriesViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllCategoriesActivity_MembersInjector implements MembersInjector<AllCategoriesActivity> {
  private final Provider<AllCategoriesViewModel> viewModelProvider;

  public AllCategoriesActivity_MembersInjector(Provider<AllCategoriesViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AllCategoriesActivity> create(
      Provider<AllCategoriesViewModel> viewModelProvider) {
    return new AllCategoriesActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AllCategoriesActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AllCategoriesActivity instance,
      AllCategoriesViewModel viewModel) {
    // This writes the field directly, so viewModel must stay non-private and visible to this
    // package.
    instance.viewModel = viewModel;
  }
}
