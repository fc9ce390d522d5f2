/*
 * Declares the Dagger bindings for the sanctions screens: three singleton use cases assembled from
 * repositories read off the application's network component, plus three ViewModel classes added to
 * a map keyed by their class. Every provider reads BaseApplication.getApp() when it is first
 * resolved, so the application and its network component must already exist by then. Each use case
 * gets the RxJava io scheduler first and the Android main-thread scheduler second, followed by its
 * repositories.
 */
package com.torreno.pokey.di.modules;

import androidx.lifecycle.ViewModel;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.domain.usecases.account.GetHelpCenterUrlUseCase;
import com.torreno.pokey.domain.usecases.auth.LogOutUseCase;
import com.torreno.pokey.domain.usecases.sanctions.UpdateIsoSanctionUseCase;
import com.torreno.pokey.inject.factory.ViewModelKey;
import com.torreno.pokey.presentation.viewmodels.sanctions.FrozenViewModel;
import com.torreno.pokey.presentation.viewmodels.sanctions.ISOSanctionsUnderAgeViewModel;
import com.torreno.pokey.presentation.viewmodels.sanctions.ISOSanctionsViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Singleton;

@Module
public abstract class SanctionsModule {
    @Singleton
    @Provides
    public static UpdateIsoSanctionUseCase provideUpdateIsoSanctionUseCase() {
        return new UpdateIsoSanctionUseCase(Schedulers.io(),
                AndroidSchedulers.mainThread(),
                BaseApplication.getApp().getNetComponent().getSanctionRepository(),
                BaseApplication.getApp().getNetComponent().getUserRepository());
    }

    @Provides
    @Singleton
    public static LogOutUseCase provideLogOutUseCase() {
        // Takes three repositories from the network component: user auth, search history and
        // banner, in that order.
        return new LogOutUseCase(Schedulers.io(),
                AndroidSchedulers.mainThread(),
                BaseApplication.getApp().getNetComponent().getUserAuthRepository(),
                BaseApplication.getApp().getNetComponent().getSearchHistoryRespository(),
                BaseApplication.getApp().getNetComponent().getBannerRepository()
        );
    }

    @Provides
    @Singleton
    public static GetHelpCenterUrlUseCase provideGetHelpCenterUrlUseCase() {
        // Gets the user and shop repositories after the two schedulers; changing the argument
        // order would pass the wrong repository to the constructor.
        return new GetHelpCenterUrlUseCase(
                Schedulers.io(),
                AndroidSchedulers.mainThread(),
                BaseApplication.getApp().getNetComponent().getUserRepository(),
                BaseApplication.getApp().getNetComponent().getShopRepository()
        );
    }

    /**
     * Adds an entry keyed by ISOSanctionsViewModel.class to the multibound ViewModel map; Dagger
     * must be able to build the concrete ViewModel for this binding to compile.
     */
    @ViewModelKey(ISOSanctionsViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindIsoSanctionViewModel(ISOSanctionsViewModel viewModel);

    @ViewModelKey(FrozenViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindFrozenViewModel(FrozenViewModel viewModel);

    @ViewModelKey(ISOSanctionsUnderAgeViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindISOSanctionsUnderAgeViewModel(ISOSanctionsUnderAgeViewModel viewModel);
}
