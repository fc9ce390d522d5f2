/*
 * Declares bindings for the premium configuration screen: three use cases from static @Singleton
 * providers, plus a map entry that exposes PremiumConfigurationViewModel as a ViewModel. The
 * module is abstract and has only static providers and a @Binds method, so it never needs an
 * instance.
 */
package com.torreno.pokey.di.modules.premium;

import androidx.lifecycle.ViewModel;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.premium.DeleteMeterUseCase;
import com.torreno.pokey.domain.usecases.premium.StartMeterUseCase;
import com.torreno.pokey.inject.factory.ViewModelKey;
import com.torreno.pokey.presentation.viewmodels.premium.PremiumConfigurationViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Singleton;

@dagger.Module
public abstract class PremiumConfigurationModule {

    @Provides
    @Singleton
    public static StartMeterUseCase getSelectMeterUseTypeUseCase() {
        return new StartMeterUseCase();
    }

    @Provides
    @Singleton
    public static TrackEventUseCase getTrackEventUseCase() {
        // Reuses the application component's tracking use case instead of constructing one, so
        // this binding depends on BaseApplication being initialised.
        return BaseApplication.getApp().getApplicationComponent().trackEventUseCase();
    }

    @Provides
    @Singleton
    public static DeleteMeterUseCase getDeleteMeterUseCase() {
        return new DeleteMeterUseCase(Schedulers.io(), AndroidSchedulers.mainThread());
    }

    /**
     * Has no body: Dagger takes the view model from its own binding and files it in the ViewModel
     * map under the PremiumConfigurationViewModel.class key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PremiumConfigurationViewModel.class)
    abstract ViewModel bindPremiumConfigurationViewModel(PremiumConfigurationViewModel premiumConfigurationViewModel);

}
