/*
 * Wires the login screen for Dagger under activity scope: it keeps the LoginView and Context
 * passed in and provides the presenter, four use cases, an auth repository and two cloud data
 * stores. Some providers take their inputs from the graph, while others fetch repositories,
 * Retrofit instances and the tracking use case from the application's components through
 * BaseApplication.getApp(). Those components must therefore already exist when these providers
 * run. Each use case built with schedulers receives Schedulers.io() and
 * AndroidSchedulers.mainThread() as its first two arguments.
 */
package com.torreno.pokey.di.modules.login;

import android.content.Context;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.data.datasource.LocalDataStore;
import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.datasource.PublicCloudDataStore;
import com.torreno.pokey.data.entity.mappers.jsonmapper.LoginBodyMapper;
import com.torreno.pokey.data.repository.panelist.UserAuthRepositoryImpl;
import com.torreno.pokey.inject.scopes.ActivityScope;
import com.torreno.pokey.domain.presenters.LoginPresenter;
import com.torreno.pokey.domain.repositories.UserAuthRepository;
import com.torreno.pokey.domain.usecases.SendAdvertisingIdUseCase;
import com.torreno.pokey.domain.usecases.auth.LoginUserUseCase;
import com.torreno.pokey.domain.usecases.auth.SoftLogOutUseCase;
import com.torreno.pokey.domain.usecases.login.GetHowToJoinLorvitecUrlUseCase;
import com.torreno.pokey.presentation.mapper.PanelistModelMapper;
import com.torreno.pokey.presentation.presenters.LoginPresenterImp;
import com.torreno.pokey.presentation.ui.activities.interfaces.LoginView;

import dagger.Provides;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@dagger.Module
public class LoginModule {

    /**
     * Screen handed to the presenter; set only in the constructor and returned unchanged by
     * provideView.
     */
    private LoginView view;
    private final Context context;

    public LoginModule(LoginView view, Context context){
        this.view= view;
        this.context = context;
    }

    @ActivityScope
    @Provides
    public LoginView provideView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    public LoginPresenter providePresenter(LoginView v,LoginUserUseCase luuc,GetHowToJoinLorvitecUrlUseCase ghtjnuuc,SendAdvertisingIdUseCase saiuc, SoftLogOutUseCase slouc){
        // Argument order differs from the parameter list: the soft-logout use case goes before the
        // advertising-id one. The tracking use case is taken from the application component, not
        // from a parameter.
        return new LoginPresenterImp(v,
                luuc,
                ghtjnuuc,
                slouc,
                saiuc, BaseApplication.getApp().getApplicationComponent().trackEventUseCase());
    }

    @ActivityScope
    @Provides
    LoginUserUseCase provideLoginUserUseCase(UserAuthRepository userAuthRepository, PanelistModelMapper panelistModelMapper){
        // Mixes sources: the auth repository is the one this module builds in
        // provideAuthUserRepository, while the user repository comes from the net component.
        return new LoginUserUseCase(Schedulers.io(),
                AndroidSchedulers.mainThread(),
                userAuthRepository,
                BaseApplication.getApp().getNetComponent().getUserRepository(),
                panelistModelMapper);
    }

    @ActivityScope
    @Provides
    GetHowToJoinLorvitecUrlUseCase provideGetHowToJoinLorvitecUrl(){
        // Takes no graph parameters; its only repository is the user repository from the net
        // component.
        return new GetHowToJoinLorvitecUrlUseCase(Schedulers.io(),
                AndroidSchedulers.mainThread(),
                BaseApplication.getApp().getNetComponent().getUserRepository());
    }

    @ActivityScope
    @Provides
    UserAuthRepository provideAuthUserRepository(PublicCloudDataStore publicCloudDataStore,PrivateCloudDataStore privateCloudDataStore, LoginBodyMapper mapper, LocalDataStore localDataStore){
        // The two cloud stores come from this module; the mapper and local store are resolved
        // elsewhere in the graph.
        return new UserAuthRepositoryImpl(publicCloudDataStore,privateCloudDataStore,mapper, localDataStore);
    }

    @ActivityScope
    @Provides
    PublicCloudDataStore providePublicCloudDataStore(){
        // Built on the login Retrofit instance, whereas the private store below uses the
        // authenticator one.
        return new PublicCloudDataStore(BaseApplication.getApp().getNetComponent().provideRetrofitLogin());
    }

    @ActivityScope
    @Provides
    PrivateCloudDataStore providePrivateCloudDataStore(){
        return new PrivateCloudDataStore(BaseApplication.getApp().getNetComponent().provideRetrofitAuthenticator());
    }

    @ActivityScope
    @Provides
    SoftLogOutUseCase provideSoftLogOutUseCase() {
     // Uses the net component's UserAuthRepository, not the one provideAuthUserRepository builds
     // with new, so it is a different object from the one LoginUserUseCase receives.
     return new SoftLogOutUseCase(Schedulers.io(),
             AndroidSchedulers.mainThread(),
             BaseApplication.getApp().getNetComponent().getUserAuthRepository()
             );
    }

    @ActivityScope
    @Provides
    SendAdvertisingIdUseCase provideSendAdvertisingIdUseCase() {
        // All three repositories come from the net component; none is drawn from this module's own
        // bindings.
        return new SendAdvertisingIdUseCase(
                BaseApplication.getApp().getNetComponent().getUserAuthRepository(),
                BaseApplication.getApp().getNetComponent().getUserRepository(),
                BaseApplication.getApp().getNetComponent().getAdvertisingInfoRepository()

        );
    }

}
