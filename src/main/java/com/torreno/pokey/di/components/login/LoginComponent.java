/*
 * Declares the login component's contract: it injects a LoginActivity and gives direct access to
 * the login view, presenter, login and join-URL use cases, and auth repository, all supplied by
 * LoginModule under the activity scope.
 */
package com.torreno.pokey.di.components.login;

import com.torreno.pokey.inject.scopes.ActivityScope;
import com.torreno.pokey.di.modules.login.LoginModule;
import com.torreno.pokey.domain.presenters.LoginPresenter;
import com.torreno.pokey.domain.repositories.UserAuthRepository;
import com.torreno.pokey.domain.usecases.auth.LoginUserUseCase;
import com.torreno.pokey.domain.usecases.login.GetHowToJoinLorvitecUrlUseCase;
import com.torreno.pokey.presentation.ui.activities.interfaces.LoginView;
import com.torreno.pokey.presentation.ui.activities.login.LoginActivity;

import dagger.Component;

@ActivityScope
@Component(modules = LoginModule.class)
public interface LoginComponent {
    /**
     * In DaggerLoginComponent this sets only the activity's presenter.
     */
    void inject(LoginActivity loginActivity);
    LoginView getLoginView();
    LoginPresenter getPresenter();
    LoginUserUseCase getLoginUserUseCase();
    GetHowToJoinLorvitecUrlUseCase getGetHowToJoinLorvitecUrl();
    UserAuthRepository getUserAuthRepository();
}
