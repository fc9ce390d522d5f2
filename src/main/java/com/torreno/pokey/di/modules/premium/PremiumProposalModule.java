/*
 * Declares the Dagger bindings for the premium proposal screen. Two use cases are built from
 * repositories taken from the application's network component, and the event tracker is reused
 * from the application component. PremiumProposalViewModel is registered into the map of ViewModel
 * classes.
 */
package com.torreno.pokey.di.modules.premium;

import androidx.lifecycle.ViewModel;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.domain.usecases.premium.AcceptPremiumProposalUseCase;
import com.torreno.pokey.presentation.mapper.PanelistModelMapper;
import com.torreno.pokey.inject.factory.ViewModelKey;
import com.torreno.pokey.presentation.viewmodels.premium.PremiumProposalViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Singleton;

@dagger.Module
public abstract class PremiumProposalModule {

    @Provides @Singleton
    public static GetLoggedInPanelistUseCase getGetLoggedInPanelistUseCase(PanelistModelMapper panelistModelMapper) {
        return new GetLoggedInPanelistUseCase(
                Schedulers.io(),
                AndroidSchedulers.mainThread(),
                BaseApplication.getApp().getNetComponent().getUserRepository(),
                panelistModelMapper);
    }

    @Provides @Singleton
    public static AcceptPremiumProposalUseCase getAcceptPremiumProposalUseCase() {
        // The network component is looked up twice, once for the premium repository and once for
        // the user repository.
        return new AcceptPremiumProposalUseCase(
                BaseApplication.getApp().getNetComponent().getPremiumRepository(),
                BaseApplication.getApp().getNetComponent().getUserRepository());
    }

    @Provides @Singleton
    public static TrackEventUseCase getTrackEventUseCase() {
        return BaseApplication.getApp().getApplicationComponent().trackEventUseCase();
    }

    // View models...
    @ViewModelKey(PremiumProposalViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindPremiumProposalViewModel(PremiumProposalViewModel viewModel);

}
