/*
 * Supplies the history list screen with a singleton-scoped GetUserHistoryUseCase, a
 * singleton-scoped TrackEventUseCase and a map entry for HistoryViewModel. Neither provider takes
 * parameters: each input comes from an RxJava scheduler or from the application's net component.
 */
package com.torreno.pokey.di.modules.account;

import androidx.lifecycle.ViewModel;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.account.history.GetUserHistoryUseCase;
import com.torreno.pokey.inject.factory.ViewModelKey;
import com.torreno.pokey.presentation.viewmodels.account.HistoryViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Singleton;

@Module
public abstract class HistoryModule {

    @Provides
    @Singleton
    public static GetUserHistoryUseCase getGetUserHistoryUseCase(){
        // The IO scheduler and the Android main-thread scheduler are fixed here, so a test that
        // needs other schedulers has to supply its own binding.
        return new GetUserHistoryUseCase(
        Schedulers.io(),
                AndroidSchedulers.mainThread(),
                BaseApplication.getApp().getNetComponent().getEventRepository()
        );
    }

    @Provides
    @Singleton
    public static TrackEventUseCase getTrackEventUseCase(){
        // The three repositories are looked up on the net component each time this method runs.
        return new TrackEventUseCase(
                BaseApplication.getApp().getNetComponent().getUserRepository(),
                BaseApplication.getApp().getNetComponent().getUserAuthRepository(),
                BaseApplication.getApp().getNetComponent().getAnalyticEventRepository()
        );
    }

    @Binds
    @IntoMap
    @ViewModelKey(HistoryViewModel.class)
    abstract ViewModel bindHistoryViewModel (HistoryViewModel viewModel);
}
