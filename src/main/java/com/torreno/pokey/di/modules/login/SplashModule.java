/*
 * Supplies the splash screen's dependencies: the view handed in at construction, a
 * SplashPresenterImpl, and the four use cases the presenter needs. The presenter provider takes
 * the view and the use cases as parameters, so the graph resolves them through this module's other
 * providers first. The event-tracking use case is the exception; it is read straight from the
 * application component. Each use-case provider reads its repositories from BaseApplication's net
 * component when it runs, so the application must already be initialised.
 */
package com.torreno.pokey.di.modules.login;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.inject.scopes.ActivityScope;
import com.torreno.pokey.domain.presenters.SplashPresenter;
import com.torreno.pokey.domain.usecases.GetAdvertisingIdUseCase;
import com.torreno.pokey.domain.usecases.InitAppUserCase;
import com.torreno.pokey.domain.usecases.SendAdvertisingIdUseCase;
import com.torreno.pokey.domain.usecases.auth.LoginUserUseCase;
import com.torreno.pokey.presentation.mapper.PanelistModelMapper;
import com.torreno.pokey.presentation.presenters.SplashPresenterImpl;
import com.torreno.pokey.presentation.ui.activities.interfaces.SplashView;

import dagger.Provides;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@dagger.Module
public class SplashModule {

    /**
     * Set once by the constructor and returned unchanged by provideView; a null view makes the
     * view factory throw on its first request.
     */
    private SplashView view;

    public SplashModule(SplashView view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    public SplashView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public SplashPresenter providePresenter(SplashView view, InitAppUserCase iauc, LoginUserUseCase luuc, GetAdvertisingIdUseCase gaiuc, SendAdvertisingIdUseCase saiuc) {
        // Only the tracking use case bypasses injection, so the presenter gets whatever the
        // application component returns at the moment it is created.
        return new SplashPresenterImpl(view, iauc, luuc, BaseApplication.getApp().getApplicationComponent().trackEventUseCase(), gaiuc, saiuc);
    }


    @ActivityScope
    @Provides
    public InitAppUserCase provideInitAppUseCase() {
        // The use case is given the io scheduler and the Android main-thread scheduler, in that
        // order, as the login use case below is too.
        return new InitAppUserCase(Schedulers.io(), AndroidSchedulers.mainThread(),
                BaseApplication.getApp().getNetComponent().getUserAuthRepository());
    }

    @ActivityScope
    @Provides
    public LoginUserUseCase provideLoginUseCase(PanelistModelMapper panelistMapper) {
        return new LoginUserUseCase(Schedulers.io(), AndroidSchedulers.mainThread(),
                BaseApplication.getApp().getNetComponent().getUserAuthRepository(),
                BaseApplication.getApp().getNetComponent().getUserRepository(), panelistMapper);
    }

    @ActivityScope
    @Provides
    public GetAdvertisingIdUseCase provideGetAdvertisingIdUseCase() {
        return new GetAdvertisingIdUseCase(BaseApplication.getApp().getNetComponent().getAdvertisingInfoRepository());
    }


    @ActivityScope
    @Provides
    public SendAdvertisingIdUseCase provideSendAdvertisingIdUseCase() {
        return new SendAdvertisingIdUseCase(BaseApplication.getApp().getNetComponent().getUserAuthRepository(),
                BaseApplication.getApp().getNetComponent().getUserRepository(),
                BaseApplication.getApp().getNetComponent().getAdvertisingInfoRepository());
    }


}
