/*
 * Declares the Dagger bindings for the redeem screen: static providers build the redeem,
 * shipping-contact, region, sub-region, country-schema, logged-in-panelist and event-tracking use
 * cases, and one binding puts RedeemViewModel into the ViewModel map. Each provider pulls its
 * repositories from BaseApplication's net component when it is called and takes any mapper as an
 * injected parameter, so both the mapper bindings and that net component must be ready before the
 * first request.
 */
package com.torreno.pokey.di.modules.redeem;

import androidx.lifecycle.ViewModel;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.domain.usecases.redeem.RedeemIncentiveUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetCountrySchemaUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetRegionsUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetShippingContactsUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetSubRegionsUseCase;
import com.torreno.pokey.presentation.mapper.PanelistModelMapper;
import com.torreno.pokey.presentation.mapper.RedeemModelMapper;
import com.torreno.pokey.presentation.mapper.RegionMapper;
import com.torreno.pokey.presentation.mapper.ShippingContactMapper;
import com.torreno.pokey.inject.factory.ViewModelKey;
import com.torreno.pokey.presentation.viewmodels.incentives.RedeemViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Singleton;

@dagger.Module
public abstract class RedeemActivityModule {

    @Provides
    @Singleton
    public static RedeemIncentiveUseCase provideRedeemIncentiveUseCase(RedeemModelMapper redeemModelMapper) {
        // Repositories are looked up through getNetComponent() on every call; nothing is held by
        // the module between calls.
        return new RedeemIncentiveUseCase(BaseApplication.getApp().getNetComponent().getRedeemRepository(), BaseApplication.getApp().getNetComponent().getUserRepository(), redeemModelMapper);
    }

    @Provides
    @Singleton
    public static GetShippingContactsUseCase getShippingContactsUseCase(ShippingContactMapper shippingContactMapper){
        return new GetShippingContactsUseCase(BaseApplication.getApp().getNetComponent().getShippingContactRepository(), BaseApplication.getApp().getNetComponent().getUserRepository(), BaseApplication.getApp().getNetComponent().getCountryRepository(), shippingContactMapper);
    }

    @Provides
    @Singleton
    public static GetRegionsUseCase getGetRegionsUseCase(RegionMapper regionMapper) {
        // Regions and sub-regions get the same user and country repositories and the same
        // RegionMapper type; only the use case class differs.
        return new GetRegionsUseCase(BaseApplication.getApp().getNetComponent().getUserRepository(), BaseApplication.getApp().getNetComponent().getCountryRepository(), regionMapper);
    }

    @Provides
    @Singleton
    public static GetSubRegionsUseCase getGetSubRegionsUseCase(RegionMapper regionMapper) {
        return new GetSubRegionsUseCase(BaseApplication.getApp().getNetComponent().getUserRepository(), BaseApplication.getApp().getNetComponent().getCountryRepository(), regionMapper);
    }

    @Provides
    @Singleton
    public static GetCountrySchemaUseCase getGetCountrySchemaUseCase() {
        return new GetCountrySchemaUseCase(BaseApplication.getApp().getNetComponent().getCountryRepository(), BaseApplication.getApp().getNetComponent().getUserRepository());
    }

    @Binds
    @IntoMap
    @ViewModelKey(RedeemViewModel.class)
    abstract ViewModel bindRedeemActivityViewModel(RedeemViewModel viewModel);

    @Provides
    @Singleton
    public static GetLoggedInPanelistUseCase getGetLoggedInPanelistUseCase(PanelistModelMapper panelistMapper) {
        // Both scheduler arguments have the type Scheduler, so swapping the IO and main-thread
        // schedulers would still compile; keep this order.
        return new GetLoggedInPanelistUseCase(Schedulers.io(), AndroidSchedulers.mainThread(), BaseApplication.getApp().getNetComponent().getUserRepository(), panelistMapper);
    }

    @Provides
    @Singleton
    public static TrackEventUseCase getTrackEventUseCase() {
        return new TrackEventUseCase(
                BaseApplication.getApp().getNetComponent().getUserRepository(),
                BaseApplication.getApp().getNetComponent().getUserAuthRepository(),
                BaseApplication.getApp().getNetComponent().getAnalyticEventRepository());
    }

}
