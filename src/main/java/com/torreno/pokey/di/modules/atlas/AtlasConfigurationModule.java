/*
 * Declares a Dagger module that supplies the use cases behind the atlas configuration screen and
 * registers AtlasConfigurationViewModel in the view-model map. Each static provider builds its use
 * case from repositories held by the application singleton's net component, so
 * BaseApplication.getApp() and its components must be ready before any provider runs. Because
 * every provider is marked @Singleton, the component that includes this module builds each use
 * case at most once.
 */
package com.torreno.pokey.di.modules.atlas;

import androidx.lifecycle.ViewModel;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.atlas.DeleteAtlasUseCase;
import com.torreno.pokey.domain.usecases.atlas.GetMoreInfoAtlasUrlUseCase;
import com.torreno.pokey.domain.usecases.atlas.GetDortelorStatusUseCase;
import com.torreno.pokey.domain.usecases.atlas.PauseDortelorUseCase;
import com.torreno.pokey.domain.usecases.atlas.ResumeDortelorUseCase;
import com.torreno.pokey.inject.factory.ViewModelKey;
import com.torreno.pokey.presentation.viewmodels.atlas.AtlasConfigurationViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Singleton;

@Module
public abstract class AtlasConfigurationModule {

    @Provides
    @Singleton
    public static GetMoreInfoAtlasUrlUseCase getMoreInfoAtlasUrlUseCase() {
        // Needs both the user repository and the remote config repository, so both must be
        // available from the net component when this runs.
        return new GetMoreInfoAtlasUrlUseCase(BaseApplication.getApp().getNetComponent().getUserRepository(), BaseApplication.getApp().getNetComponent().getRemoteConfigRepository());
    }

    @Provides
    @Singleton
    public static DeleteAtlasUseCase getDeleteAtlasUseCase() {
        return new DeleteAtlasUseCase(BaseApplication.getApp().getNetComponent().getAtlasRepository(), BaseApplication.getApp().getNetComponent().getUserRepository());
    }

    @Provides
    @Singleton
    public static GetDortelorStatusUseCase getGetDortelorStatusUseCase() {
        // Passes RxJava's IO scheduler first and the Android main-thread scheduler second,
        // followed by the atlas repository; ResumeDortelorUseCase below is wired the same way.
        return new GetDortelorStatusUseCase(Schedulers.io(), AndroidSchedulers.mainThread(), BaseApplication.getApp().getNetComponent().getAtlasRepository());
    }

    @Provides
    @Singleton
    public static ResumeDortelorUseCase getResumeDortelorUseCase() {
        return new ResumeDortelorUseCase(Schedulers.io(), AndroidSchedulers.mainThread(), BaseApplication.getApp().getNetComponent().getAtlasRepository());
    }

    @Provides
    @Singleton
    public static PauseDortelorUseCase getPauseDortelorUseCase() {
        // Unlike the status and resume use cases, this one receives only the repository and no
        // schedulers.
        return new PauseDortelorUseCase(BaseApplication.getApp().getNetComponent().getAtlasRepository());
    }

    @Provides
    @Singleton
    public static TrackEventUseCase getTrackEventUseCase() {
        // Hands back the instance held by the application component instead of building a new one.
        return BaseApplication.getApp().getApplicationComponent().trackEventUseCase();
    }

    /**
     * Adds AtlasConfigurationViewModel to a map keyed by its class so a map-based ViewModel
     * factory can create it; the view model itself must be obtainable from the graph for this
     * binding to resolve.
     */
    @ViewModelKey(AtlasConfigurationViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindAtlasConfigurationViewModel(AtlasConfigurationViewModel atlasConfigurationViewModel);
}
