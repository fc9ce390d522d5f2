/*
 * Dagger module for the atlas proposal screen: it supplies the use cases for accepting a proposal,
 * reading the location accuracy mode and tracking events, and maps AtlasProposalViewModel by its
 * class. Its providers, like those of the configuration module, rely on BaseApplication.getApp()
 * already holding initialised components.
 */
package com.torreno.pokey.di.modules.atlas;

import androidx.lifecycle.ViewModel;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.atlas.AcceptAtlasProposalUseCase;
import com.torreno.pokey.domain.usecases.atlas.GetLocationAccuracyModeUseCase;
import com.torreno.pokey.inject.factory.ViewModelKey;
import com.torreno.pokey.presentation.viewmodels.atlas.AtlasProposalViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Singleton;

@Module
public abstract class AtlasProposalModule {

    @Provides
    @Singleton
    public static AcceptAtlasProposalUseCase getAcceptAtlasProposalUseCase() {
        return new AcceptAtlasProposalUseCase(BaseApplication.getApp().getNetComponent().getAtlasRepository(), BaseApplication.getApp().getNetComponent().getUserRepository());
    }

    @Provides
    @Singleton
    public static GetLocationAccuracyModeUseCase getGetLocationAccuracyModeUseCase() {
        // Takes only the IO and main-thread schedulers and no repository, unlike the accept use
        // case above.
        return new GetLocationAccuracyModeUseCase(Schedulers.io(), AndroidSchedulers.mainThread());
    }

    @Provides
    @Singleton
    public static TrackEventUseCase getTrackEventUseCase() {
        // Mirrors the configuration module by returning the application component's instance
        // rather than building one.
        return BaseApplication.getApp().getApplicationComponent().trackEventUseCase();
    }

    /**
     * Lets a map-based ViewModel factory create AtlasProposalViewModel by looking up its class
     * key.
     */
    @ViewModelKey(AtlasProposalViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindAtlasProposalViewModel(AtlasProposalViewModel atlasProposalViewModel);

}
