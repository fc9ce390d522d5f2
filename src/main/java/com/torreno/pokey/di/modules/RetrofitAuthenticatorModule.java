/*
 * Declares the injection bindings for the Retrofit authenticator, each marked @ActivityScope. It
 * supplies the RetrofitAuthenticatorInterface given to the constructor, a RefreshTokenUseCase, and
 * a RetrofitAuthenticatorPresenterImpl built from that use case.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.data.network.auth.RetrofitAuthenticatorInterface;
import com.torreno.pokey.data.network.auth.presenter.RetrofitAuthenticatorPresenter;
import com.torreno.pokey.data.network.auth.presenter.RetrofitAuthenticatorPresenterImpl;
import com.torreno.pokey.inject.scopes.ActivityScope;
import com.torreno.pokey.domain.usecases.auth.RefreshTokenUseCase;

import dagger.Provides;

@dagger.Module
public class RetrofitAuthenticatorModule {

    /**
     * Set once by the constructor and returned unchanged by provideInterface; if it is null, the
     * binding fails the null check in RetrofitAuthenticatorModule_ProvideInterfaceFactory.
     */
    private RetrofitAuthenticatorInterface retrofitAuthenticatorInterface;

    public RetrofitAuthenticatorModule(RetrofitAuthenticatorInterface retrofitAuthenticatorInterface) {
        this.retrofitAuthenticatorInterface = retrofitAuthenticatorInterface;
    }

    @Provides
    @ActivityScope
    public RetrofitAuthenticatorInterface provideInterface(){
        return retrofitAuthenticatorInterface;
    }

    @Provides
    @ActivityScope
    public RetrofitAuthenticatorPresenter providePresenter(RefreshTokenUseCase rtuc){
        return new RetrofitAuthenticatorPresenterImpl(rtuc);
    }

    @Provides
    @ActivityScope
    RefreshTokenUseCase provideRefreshTokenUseCase(){
        // The repository is fetched from the application's net component when this runs, so
        // BaseApplication.getApp() must already return an app whose net component can supply it.
        return new RefreshTokenUseCase(BaseApplication.getApp().getNetComponent().getUserAuthRepository());
    }
}
