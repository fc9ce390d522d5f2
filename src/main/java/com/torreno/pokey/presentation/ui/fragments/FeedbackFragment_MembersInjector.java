/*
 * Sets FeedbackFragment's viewModel field. create wraps a Provider, and injectMembers asks it for
 * a value on every call and passes that value to the static injectViewModel, which can also be
 * called directly with a ready value.
 */
package com.torreno.pokey.presentation.ui.fragments;

import com.torreno.pokey.presentation.viewmodels.incentives.FeedbackListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  private final Provider<FeedbackListViewModel> viewModelProvider;

  public FeedbackFragment_MembersInjector(Provider<FeedbackListViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FeedbackFragment> create(
      Provider<FeedbackListViewModel> viewModelProvider) {
    return new FeedbackFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    // Whether fragments share one view model depends on the provider's scope, not on this class.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FeedbackFragment instance,
      FeedbackListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
