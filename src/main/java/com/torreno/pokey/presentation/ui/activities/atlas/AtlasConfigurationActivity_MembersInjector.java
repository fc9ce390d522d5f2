/*
 * Fills the viewModel field of an AtlasConfigurationActivity: injectMembers takes one
 * AtlasConfigurationViewModel from the stored Provider and hands it to the static injectViewModel,
 * which assigns it directly.
 */
package com.torreno.pokey.presentation.ui.activities.atlas;

import com.torreno.pokey.presentation.viewmodels.atlas.AtlasConfigurationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AtlasConfigurationActivity_MembersInjector implements MembersInjector<AtlasConfigurationActivity> {
  private final Provider<AtlasConfigurationViewModel> viewModelProvider;

  public AtlasConfigurationActivity_MembersInjector(
      Provider<AtlasConfigurationViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AtlasConfigurationActivity> create(
      Provider<AtlasConfigurationViewModel> viewModelProvider) {
    return new AtlasConfigurationActivity_MembersInjector(viewModelProvider);
  }

  // Each call fetches a new value from the provider, so injecting twice overwrites the field with
  // the second result.
  @Override
  public void injectMembers(AtlasConfigurationActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AtlasConfigurationActivity instance,
      AtlasConfigurationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
