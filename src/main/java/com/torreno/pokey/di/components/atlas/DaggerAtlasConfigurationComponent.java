/*
 * Implements AtlasConfigurationComponent by building, once per instance, a chain of providers: six
 * use case providers, a view model provider that draws on them, a one-entry map keyed by
 * AtlasConfigurationViewModel.class, and a ViewModelFactory built on that map. The constructor
 * runs initialize before any method can be called, so every field is set once construction
 * returns. Provision methods read the cached use case providers, and inject hands the cached
 * factory to the activity. Two component instances share nothing; each builds and caches its own
 * objects.
 */
package com.torreno.pokey.di.components.atlas;

import androidx.lifecycle.ViewModel;

import com.torreno.pokey.di.modules.atlas.AtlasConfigurationModule_GetDeleteAtlasUseCaseFactory;
import com.torreno.pokey.di.modules.atlas.AtlasConfigurationModule_GetGetDortelorStatusUseCaseFactory;
import com.torreno.pokey.di.modules.atlas.AtlasConfigurationModule_GetMoreInfoAtlasUrlUseCaseFactory;
import com.torreno.pokey.di.modules.atlas.AtlasConfigurationModule_GetPauseDortelorUseCaseFactory;
import com.torreno.pokey.di.modules.atlas.AtlasConfigurationModule_GetResumeDortelorUseCaseFactory;
import com.torreno.pokey.di.modules.atlas.AtlasConfigurationModule_GetTrackEventUseCaseFactory;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.atlas.DeleteAtlasUseCase;
import com.torreno.pokey.domain.usecases.atlas.GetMoreInfoAtlasUrlUseCase;
import com.torreno.pokey.domain.usecases.atlas.GetDortelorStatusUseCase;
import com.torreno.pokey.domain.usecases.atlas.PauseDortelorUseCase;
import com.torreno.pokey.domain.usecases.atlas.ResumeDortelorUseCase;
import com.torreno.pokey.presentation.ui.activities.atlas.AtlasConfigurationActivity;
import com.torreno.pokey.presentation.ui.activities.atlas.AtlasConfigurationActivity_MembersInjector;
import com.torreno.pokey.presentation.viewmodels.ViewModelFactory;
import com.torreno.pokey.presentation.viewmodels.ViewModelFactory_Factory;
import com.torreno.pokey.presentation.viewmodels.atlas.AtlasConfigurationViewModel;
import com.torreno.pokey.presentation.viewmodels.atlas.AtlasConfigurationViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerAtlasConfigurationComponent implements AtlasConfigurationComponent {
  private Provider<GetMoreInfoAtlasUrlUseCase> getMoreInfoAtlasUrlUseCaseProvider;

  private Provider<DeleteAtlasUseCase> getDeleteAtlasUseCaseProvider;

  private Provider<GetDortelorStatusUseCase> getGetDortelorStatusUseCaseProvider;

  private Provider<ResumeDortelorUseCase> getResumeDortelorUseCaseProvider;

  private Provider<PauseDortelorUseCase> getPauseDortelorUseCaseProvider;

  private Provider<TrackEventUseCase> getTrackEventUseCaseProvider;

  /**
   * Not wrapped in DoubleCheck, so this component does not cache the view model; each get goes
   * through AtlasConfigurationViewModel_Factory with the use case providers.
   */
  private Provider<AtlasConfigurationViewModel> atlasConfigurationViewModelProvider;

  /**
   * Maps a view model class to its provider; it holds only the AtlasConfigurationViewModel entry.
   */
  private Provider<Map<Class<? extends ViewModel >, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Private, so instances come only from Builder.build, reached through builder() or create().
   */
  private DaggerAtlasConfigurationComponent() {
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(); the builder takes no modules, so there is nothing to configure.
   */
  public static AtlasConfigurationComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    this.getMoreInfoAtlasUrlUseCaseProvider = DoubleCheck.provider(AtlasConfigurationModule_GetMoreInfoAtlasUrlUseCaseFactory.create());
    this.getGetDortelorStatusUseCaseProvider = DoubleCheck.provider(AtlasConfigurationModule_GetGetDortelorStatusUseCaseFactory.create());
    this.getPauseDortelorUseCaseProvider = DoubleCheck.provider(AtlasConfigurationModule_GetPauseDortelorUseCaseFactory.create());
    this.getResumeDortelorUseCaseProvider = DoubleCheck.provider(AtlasConfigurationModule_GetResumeDortelorUseCaseFactory.create());
    this.getDeleteAtlasUseCaseProvider = DoubleCheck.provider(AtlasConfigurationModule_GetDeleteAtlasUseCaseFactory.create());
    this.getTrackEventUseCaseProvider = DoubleCheck.provider(AtlasConfigurationModule_GetTrackEventUseCaseFactory.create());
    this.atlasConfigurationViewModelProvider = AtlasConfigurationViewModel_Factory.create(getMoreInfoAtlasUrlUseCaseProvider, getGetDortelorStatusUseCaseProvider, getPauseDortelorUseCaseProvider, getResumeDortelorUseCaseProvider, getDeleteAtlasUseCaseProvider, getTrackEventUseCaseProvider);
    // The raw Provider cast is needed because Provider<AtlasConfigurationViewModel> is not a
    // Provider<ViewModel> under Java generics; the unchecked warning it raises is suppressed
    // above.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel >, ViewModel>builder(1).put(AtlasConfigurationViewModel.class, (Provider) atlasConfigurationViewModelProvider).build();
    // Cached, so every inject call on this component gives activities the same ViewModelFactory.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  @Override
  public void inject(AtlasConfigurationActivity atlasConfigurationActivity) {
    injectAtlasConfigurationActivity(atlasConfigurationActivity);
  }

  /**
   * Each provision getter returns the DoubleCheck-cached instance; two calls here return the same
   * object the view model provider also receives.
   */
  @Override
  public GetMoreInfoAtlasUrlUseCase getGetMoreInfoAtlasUrlUseCase() {
    return getMoreInfoAtlasUrlUseCaseProvider.get();
  }

  @Override
  public DeleteAtlasUseCase getDeleteAtlasUseCase() {
    return getDeleteAtlasUseCaseProvider.get();
  }

  @Override
  public GetDortelorStatusUseCase getGetDortelorStatusUseCase() {
    return getGetDortelorStatusUseCaseProvider.get();
  }

  @Override
  public ResumeDortelorUseCase getResumeDortelorUseCase() {
    return getResumeDortelorUseCaseProvider.get();
  }

  @Override
  public PauseDortelorUseCase getPauseDortelorUseCase() {
    return getPauseDortelorUseCaseProvider.get();
  }

  @Override
  public TrackEventUseCase getTrackEventUseCase() {
    return getTrackEventUseCaseProvider.get();
  }

  private AtlasConfigurationActivity injectAtlasConfigurationActivity(
      AtlasConfigurationActivity instance) {
    AtlasConfigurationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private Builder() {
    }

    public AtlasConfigurationComponent build() {
      return new DaggerAtlasConfigurationComponent();
    }
  }
}
