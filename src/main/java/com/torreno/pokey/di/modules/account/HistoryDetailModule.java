/*
 * Supplies the history detail screen's dependencies to Dagger: four singleton-scoped use cases for
 * redeem records, incentive details, regions and sub-regions, plus a map entry that lets
 * HistoryDetailViewModel be created by its class key. Each provider takes only its mapper from the
 * graph and reads its repositories from the application's net component when it runs, so the
 * application object must be set up before any of these are requested.
 */
package com.torreno.pokey.di.modules.account;

import androidx.lifecycle.ViewModel;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.domain.usecases.incentives.GetIncentiveDetailUseCase;
import com.torreno.pokey.domain.usecases.redeem.GetRedeemUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetRegionsUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetSubRegionsUseCase;
import com.torreno.pokey.presentation.mapper.IncentiveDetailModelMapper;
import com.torreno.pokey.presentation.mapper.RedeemModelMapper;
import com.torreno.pokey.presentation.mapper.RegionMapper;
import com.torreno.pokey.inject.factory.ViewModelKey;
import com.torreno.pokey.presentation.viewmodels.account.HistoryDetailViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import javax.inject.Singleton;

@Module
public abstract class HistoryDetailModule {

    @Provides
    @Singleton
    public static GetRedeemUseCase getGetRedeemUseCase(RedeemModelMapper redeemModelMapper){
        // The repositories come through BaseApplication rather than as parameters, so Dagger does
        // not track them as dependencies of this graph.
        return new GetRedeemUseCase(
                BaseApplication.getApp().getNetComponent().getRedeemRepository(),
                BaseApplication.getApp().getNetComponent().getUserRepository(),
                redeemModelMapper
        );
    }

    @Provides
    @Singleton
    public static GetIncentiveDetailUseCase getGetIncentiveDetailUseCase(IncentiveDetailModelMapper modelMapper){
        return new GetIncentiveDetailUseCase(
                BaseApplication.getApp().getNetComponent().getItemsRepository(),
                BaseApplication.getApp().getNetComponent().getUserRepository(),
                modelMapper
        );
    }

    /**
     * A component that installs both this module and PersonalInfoModule would hold two bindings
     * for this type and for GetSubRegionsUseCase, which Dagger rejects.
     */
    @Provides
    @Singleton
    public static GetRegionsUseCase getGetRegionsUseCase(RegionMapper regionMapper){
        return new GetRegionsUseCase(
                BaseApplication.getApp().getNetComponent().getUserRepository(),
                BaseApplication.getApp().getNetComponent().getCountryRepository(),
                regionMapper
        );
    }
    @Provides
    @Singleton
    public static GetSubRegionsUseCase getGetSubRegionsUseCase(RegionMapper regionMapper){
        return new GetSubRegionsUseCase(
                BaseApplication.getApp().getNetComponent().getUserRepository(),
                BaseApplication.getApp().getNetComponent().getCountryRepository(),
                regionMapper
        );
    }

    /**
     * Abstract and never called: Dagger reads it only to add the view model as a map entry keyed
     * by its class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HistoryDetailViewModel.class)
    abstract ViewModel bindHistoryDetailViewModel(HistoryDetailViewModel viewModel);
}
