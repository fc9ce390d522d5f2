/*
 * Provides the account screen's dependencies to Dagger. The constructor captures the view. Each
 * provider method builds a use case from repositories read off the application's net component,
 * sometimes with schedulers or a mapper. providePresenter joins the view, nine injected use cases
 * and mappers, and a tracking use case from the application component. The mapper types arrive as
 * parameters, so they must be bound elsewhere in the component graph. Every binding is
 * ActivityScope, so each use case the presenter receives is created once per component.
 */
package com.torreno.pokey.di.modules.account;

import androidx.fragment.app.FragmentActivity;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.inject.scopes.ActivityScope;
import com.torreno.pokey.domain.presenters.AccountPresenter;
import com.torreno.pokey.domain.usecases.account.GetKorusAmountUseCase;
import com.torreno.pokey.domain.usecases.account.GetPrivacySettingsUseCase;
import com.torreno.pokey.domain.usecases.atlas.GetLocationAccuracyModeUseCase;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.domain.usecases.auth.LogOutUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetRegionsUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetShippingContactsUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetSubRegionsUseCase;
import com.torreno.pokey.presentation.mapper.PanelistModelMapper;
import com.torreno.pokey.presentation.mapper.PartnerPrivacySettingMapper;
import com.torreno.pokey.presentation.mapper.RegionMapper;
import com.torreno.pokey.presentation.mapper.ShippingContactMapper;
import com.torreno.pokey.presentation.presenters.AccountPresenterImpl;
import com.torreno.pokey.presentation.ui.fragments.interfaces.AccountView;

import dagger.Provides;

import io.reactivex.android.schedulers.AndroidSchedulers;

@dagger.Module
public class AccountFragmentModule {

    private AccountView view;
    private FragmentActivity fragmentActivity;

    /**
     * Both arguments must be supplied before the component is built. The view given here is what
     * provideView returns and what providePresenter passes on.
     */
    public AccountFragmentModule(AccountView view, FragmentActivity activity) {
        this.view = view;
        this.fragmentActivity = activity;
    }

    @Provides
    @ActivityScope
    public AccountView provideView() {
        return view;
    }

    @Provides
    @ActivityScope
    public AccountPresenter providePresenter(
            GetLoggedInPanelistUseCase glipuc,
            GetKorusAmountUseCase gkauc,
            LogOutUseCase louc,
            GetShippingContactsUseCase gscuc,
            GetRegionsUseCase gruc,
            GetLocationAccuracyModeUseCase glamuc,
            GetPrivacySettingsUseCase gpsuc,
            PartnerPrivacySettingMapper mapper,
            GetSubRegionsUseCase gsruc) {
        // The sub-regions use case is passed straight after the regions use case, not in parameter
        // order. Any change to either list must keep the constructor's positional order. The view
        // field is read directly and is the same object provideView returns.
        return new AccountPresenterImpl(view, glipuc, gkauc, louc, gscuc, gruc, gsruc, glamuc, gpsuc, mapper,
                BaseApplication.getApp().getApplicationComponent().trackEventUseCase());
    }

    @Provides
    @ActivityScope
    public GetLoggedInPanelistUseCase provideGetLoggedInPanelistUseCase(PanelistModelMapper mapper){
        // Schedulers come first (io, then main thread), followed by the user repository and the
        // injected PanelistModelMapper.
        return new GetLoggedInPanelistUseCase(
                io.reactivex.schedulers.Schedulers.io(),
                AndroidSchedulers.mainThread(),
                BaseApplication.getApp().getNetComponent().getUserRepository(),
                mapper);
    }

    @Provides
    @ActivityScope
    public GetKorusAmountUseCase provideGetKorusAmountUseCase() {
        // Uses the same io and main-thread scheduler pair as the panelist use case, but needs only
        // the user repository.
        return new GetKorusAmountUseCase(
                io.reactivex.schedulers.Schedulers.io(),
                AndroidSchedulers.mainThread(),
                BaseApplication.getApp().getNetComponent().getUserRepository());
    }

    @Provides
    @ActivityScope
    public LogOutUseCase provideLogOutUseCase(){
        // Logout is built with three net-component repositories: user auth, search history and
        // banners. All are fetched when this method runs.
        return new LogOutUseCase(
                io.reactivex.schedulers.Schedulers.io(),
                AndroidSchedulers.mainThread(),
                BaseApplication.getApp().getNetComponent().getUserAuthRepository(),
                BaseApplication.getApp().getNetComponent().getSearchHistoryRespository(),
                BaseApplication.getApp().getNetComponent().getBannerRepository());
    }

    @Provides
    @ActivityScope
    public GetShippingContactsUseCase provideGetShippingContactsUseCase(ShippingContactMapper mapper){
        // Unlike the use cases above, the shipping, region and privacy use cases are constructed
        // without schedulers. They take the shipping contact, user and country repositories plus
        // the injected mapper.
        return new GetShippingContactsUseCase(
                BaseApplication.getApp().getNetComponent().getShippingContactRepository(),
                BaseApplication.getApp().getNetComponent().getUserRepository(),
                BaseApplication.getApp().getNetComponent().getCountryRepository(),
                mapper);
    }

    @Provides
    @ActivityScope
    public GetRegionsUseCase provideGetRegionsUseCase(RegionMapper mapper){
        // Regions and sub-regions are built from the same user and country repositories, and both
        // take a RegionMapper from the graph.
        return new GetRegionsUseCase(
                BaseApplication.getApp().getNetComponent().getUserRepository(),
                BaseApplication.getApp().getNetComponent().getCountryRepository(),
                mapper);
    }

    @Provides
    @ActivityScope
    public GetSubRegionsUseCase provideGetSubRegionsUseCase(RegionMapper mapper) {
        return new GetSubRegionsUseCase(
                BaseApplication.getApp().getNetComponent().getUserRepository(),
                BaseApplication.getApp().getNetComponent().getCountryRepository(),
                mapper);
    }

    @Provides
    @ActivityScope
    public GetLocationAccuracyModeUseCase provideGetLocationAccuracyModeUseCase(){
        // This use case takes only the scheduler pair and no repository from the net component.
        return new GetLocationAccuracyModeUseCase(io.reactivex.schedulers.Schedulers.io(),
                AndroidSchedulers.mainThread());
    }

    @Provides
    @ActivityScope
    public GetPrivacySettingsUseCase provideGetPrivacySettingsUseCase(){
        // Takes only the privacy settings and user repositories. The PartnerPrivacySettingMapper
        // goes to the presenter instead.
        return new GetPrivacySettingsUseCase(
                BaseApplication.getApp().getNetComponent().getPrivacySettingsRepository(),
                BaseApplication.getApp().getNetComponent().getUserRepository());
    }

}
