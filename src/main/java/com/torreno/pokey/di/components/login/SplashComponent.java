/*
 * Declares the splash component's contract: it injects a SplashActivity and exposes the view,
 * presenter, init-app use case and login use case supplied by SplashModule under the activity
 * scope.
 */
package com.torreno.pokey.di.components.login;

import com.torreno.pokey.inject.scopes.ActivityScope;
import com.torreno.pokey.di.modules.login.SplashModule;
import com.torreno.pokey.domain.presenters.SplashPresenter;
import com.torreno.pokey.domain.usecases.InitAppUserCase;
import com.torreno.pokey.domain.usecases.auth.LoginUserUseCase;
import com.torreno.pokey.presentation.ui.activities.interfaces.SplashView;
import com.torreno.pokey.presentation.ui.activities.login.SplashActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SplashModule.class)
public interface SplashComponent {
    /**
     * In DaggerSplashComponent this sets only the activity's presenter.
     */
    void inject(SplashActivity startUpActivity);
    SplashView getStartUpView();
    SplashPresenter getPresenter();
    InitAppUserCase getInitAppUseCase();
    LoginUserUseCase provideLoginUseCase();
}
