/*
 * Declares Dagger bindings for the shipping-address screen. It provides five singleton use cases,
 * a tracking use case and two repositories, and registers ShippingAddressViewModel in the
 * class-keyed ViewModel map. Most repositories are read directly from the application's network
 * component when first resolved. ShippingContactRepository and RegionMapper come in through the
 * graph, so the contact use cases depend on provideShippingContactRepository below. The network
 * component must exist before any of these is first requested.
 */
package com.torreno.pokey.di.modules;

import androidx.lifecycle.ViewModel;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.domain.repositories.ShippingContactRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetCountrySchemaUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetRegionsUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetSubRegionsUseCase;
import com.torreno.pokey.domain.usecases.shipping.NewShippingContactUseCase;
import com.torreno.pokey.domain.usecases.shipping.UpdateShippingContactUseCase;
import com.torreno.pokey.presentation.mapper.RegionMapper;
import com.torreno.pokey.presentation.viewmodels.ShippingAddressViewModel;
import com.torreno.pokey.inject.factory.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import javax.inject.Singleton;

@Module
public abstract class ShippingAddressModule {

    /**
     * shippingContactRepository is the value bound by provideShippingContactRepository; the user
     * repository is read from the network component, so both come from that component in practice.
     */
    @Provides
    @Singleton
    public static UpdateShippingContactUseCase getUpdateShippingContactUseCase(ShippingContactRepository shippingContactRepository) {
        return new UpdateShippingContactUseCase(shippingContactRepository,
                BaseApplication.getApp().getNetComponent().getUserRepository());
    }

    @Provides
    @Singleton
    public static NewShippingContactUseCase getNewShippingContactUseCase(ShippingContactRepository shippingContactRepository) {
        // Same wiring as the update use case: the contact repository comes from the graph and the
        // user repository from the network component.
        return new NewShippingContactUseCase(shippingContactRepository,
                BaseApplication.getApp().getNetComponent().getUserRepository());
    }

    @Provides
    @Singleton
    public static GetCountrySchemaUseCase getGetCountrySchemaUseCase() {
        // Takes no graph inputs, only the country repository followed by the user repository.
        return new GetCountrySchemaUseCase(BaseApplication.getApp().getNetComponent().getCountryRepository(),
                BaseApplication.getApp().getNetComponent().getUserRepository());
    }

    @Provides
    @Singleton
    public static GetRegionsUseCase getGetRegionsUseCase(RegionMapper regionMapper) {
        // The argument order here is user repository, country repository, then mapper, which is
        // the reverse of the repository order in the country schema provider above.
        return new GetRegionsUseCase(BaseApplication.getApp().getNetComponent().getUserRepository(),
                BaseApplication.getApp().getNetComponent().getCountryRepository(),
                regionMapper
        );
    }

    @Provides
    @Singleton
    public static GetSubRegionsUseCase getGetSubRegionsUseCase(RegionMapper regionMapper) {
        // Built exactly like the regions use case, with the same RegionMapper from the graph.
        return new GetSubRegionsUseCase(BaseApplication.getApp().getNetComponent().getUserRepository(),
                BaseApplication.getApp().getNetComponent().getCountryRepository(),
                regionMapper
        );
    }

    @Provides
    @Singleton
    public static TrackEventUseCase geTrackEventUseCase() {
        return new TrackEventUseCase(BaseApplication.getApp().getNetComponent().getUserRepository(),
                BaseApplication.getApp().getNetComponent().getUserAuthRepository(),
                BaseApplication.getApp().getNetComponent().getAnalyticEventRepository()
        );
    }

    @Provides
    @Singleton
    public static UserRepository provideUserRepository() {
        return BaseApplication.getApp().getNetComponent().getUserRepository();
    }

    @Provides
    @Singleton
    public static ShippingContactRepository provideShippingContactRepository() {
        // This binding feeds the ShippingContactRepository parameter of both contact use cases
        // above.
        return BaseApplication.getApp().getNetComponent().getShippingContactRepository();
    }

    /**
     * Adds ShippingAddressViewModel under its class key; Dagger must be able to construct it for
     * this binding to compile.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ShippingAddressViewModel.class)
    abstract ViewModel bindShippingAddressModule(ShippingAddressViewModel viewModel);

}
