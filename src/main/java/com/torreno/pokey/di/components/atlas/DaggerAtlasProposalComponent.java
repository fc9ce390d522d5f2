/*
 * Implements AtlasProposalComponent with a provider chain set up once in the constructor: three
 * cached use case providers feed an AtlasProposalViewModel provider, which becomes the only entry
 * in a class-keyed map, and a cached ViewModelFactory is built over that map. inject gives the
 * activity that factory, and the provision methods return the cached use cases.
 */
package com.torreno.pokey.di.components.atlas;

import androidx.lifecycle.ViewModel;

import com.torreno.pokey.di.modules.atlas.AtlasProposalModule_GetAcceptAtlasProposalUseCaseFactory;
import com.torreno.pokey.di.modules.atlas.AtlasProposalModule_GetGetLocationAccuracyModeUseCaseFactory;
import com.torreno.pokey.di.modules.atlas.AtlasProposalModule_GetTrackEventUseCaseFactory;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.atlas.AcceptAtlasProposalUseCase;
import com.torreno.pokey.domain.usecases.atlas.GetLocationAccuracyModeUseCase;
import com.torreno.pokey.presentation.ui.activities.atlas.AtlasProposalActivity;
import com.torreno.pokey.presentation.ui.activities.atlas.AtlasProposalActivity_MembersInjector;
import com.torreno.pokey.presentation.viewmodels.ViewModelFactory;
import com.torreno.pokey.presentation.viewmodels.ViewModelFactory_Factory;
import com.torreno.pokey.presentation.viewmodels.atlas.AtlasProposalViewModel;
import com.torreno.pokey.presentation.viewmodels.atlas.AtlasProposalViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerAtlasProposalComponent implements AtlasProposalComponent {
  private Provider<AcceptAtlasProposalUseCase> getAcceptAtlasProposalUseCaseProvider;

  private Provider<GetLocationAccuracyModeUseCase> getGetLocationAccuracyModeUseCaseProvider;

  private Provider<TrackEventUseCase> getTrackEventUseCaseProvider;

  /**
   * Left unscoped, unlike the use case providers, so this component does not keep a single view
   * model instance.
   */
  private Provider<AtlasProposalViewModel> atlasProposalViewModelProvider;

  private Provider<Map<Class<? extends ViewModel >, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Reached only through Builder.build; initialize must run here so that no field is null when a
   * caller receives the component.
   */
  private DaggerAtlasProposalComponent() {
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Equivalent to builder().build(); there are no modules to supply.
   */
  public static AtlasProposalComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    this.getAcceptAtlasProposalUseCaseProvider = DoubleCheck.provider(AtlasProposalModule_GetAcceptAtlasProposalUseCaseFactory.create());
    this.getGetLocationAccuracyModeUseCaseProvider = DoubleCheck.provider(AtlasProposalModule_GetGetLocationAccuracyModeUseCaseFactory.create());
    this.getTrackEventUseCaseProvider = DoubleCheck.provider(AtlasProposalModule_GetTrackEventUseCaseFactory.create());
    this.atlasProposalViewModelProvider = AtlasProposalViewModel_Factory.create(getAcceptAtlasProposalUseCaseProvider, getGetLocationAccuracyModeUseCaseProvider, getTrackEventUseCaseProvider);
    // builder(1) sizes the map for its single entry; the raw cast lets a
    // Provider<AtlasProposalViewModel> sit in a map of Provider<ViewModel>, hence the unchecked
    // suppression.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel >, ViewModel>builder(1).put(AtlasProposalViewModel.class, (Provider) atlasProposalViewModelProvider).build();
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  @Override
  public void inject(AtlasProposalActivity atlasProposalActivity) {
    injectAtlasProposalActivity(atlasProposalActivity);
  }

  @Override
  public AcceptAtlasProposalUseCase getAcceptAtlasProposalUseCase() {
    return getAcceptAtlasProposalUseCaseProvider.get();
  }

  @Override
  public GetLocationAccuracyModeUseCase getGetLocationAccuracyModeUseCase() {
    return getGetLocationAccuracyModeUseCaseProvider.get();
  }

  @Override
  public TrackEventUseCase getTrackEventUseCase() {
    return getTrackEventUseCaseProvider.get();
  }

  /**
   * Two injections from one component get the same ViewModelFactory because its provider is
   * cached.
   */
  private AtlasProposalActivity injectAtlasProposalActivity(AtlasProposalActivity instance) {
    AtlasProposalActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private Builder() {
    }

    public AtlasProposalComponent build() {
      return new DaggerAtlasProposalComponent();
    }
  }
}
