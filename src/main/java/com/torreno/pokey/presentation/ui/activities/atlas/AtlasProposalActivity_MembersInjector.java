/*
 * Fills two fields of an AtlasProposalActivity: injectMembers takes a TrackEventUseCase and an
 * AtlasProposalViewModel from their stored Providers and passes each to its own static inject
 * method, which assigns the field directly.
 */
package com.torreno.pokey.presentation.ui.activities.atlas;

import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.presentation.viewmodels.atlas.AtlasProposalViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AtlasProposalActivity_MembersInjector implements MembersInjector<AtlasProposalActivity> {
  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  private final Provider<AtlasProposalViewModel> viewModelProvider;

  public AtlasProposalActivity_MembersInjector(
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<AtlasProposalViewModel> viewModelProvider) {
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
    this.viewModelProvider = viewModelProvider;
  }

  // Only forwards both providers to the constructor in the same order; nothing is fetched here.
  public static MembersInjector<AtlasProposalActivity> create(
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<AtlasProposalViewModel> viewModelProvider) {
    return new AtlasProposalActivity_MembersInjector(trackEventUseCaseProvider, viewModelProvider);
  }

  // The use case is fetched and set before the view model, each provider once per call; if the
  // first get throws, the view model is left unset.
  @Override
  public void injectMembers(AtlasProposalActivity instance) {
    injectTrackEventUseCase(instance, trackEventUseCaseProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectTrackEventUseCase(AtlasProposalActivity instance,
      TrackEventUseCase trackEventUseCase) {
    instance.trackEventUseCase = trackEventUseCase;
  }

  public static void injectViewModel(AtlasProposalActivity instance,
      AtlasProposalViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
