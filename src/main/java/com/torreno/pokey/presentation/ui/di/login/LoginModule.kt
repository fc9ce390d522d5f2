/*
 * Provides the login presenter for LoginComponent. Dagger gathers the view bound through the
 * builder and six use cases from the parent graph, then passes them to LoginPresenterImp. Because
 * the provider is activity-scoped, each LoginComponent creates one presenter and returns that same
 * object on later requests.
 */
package com.torreno.pokey.presentation.ui.di.login

import com.torreno.pokey.domain.presenters.LoginPresenter
import com.torreno.pokey.domain.usecases.LogErrorUseCase
import com.torreno.pokey.domain.usecases.SendAdvertisingIdUseCase
import com.torreno.pokey.domain.usecases.TrackEventUseCase
import com.torreno.pokey.domain.usecases.auth.LoginUseCaseKt
import com.torreno.pokey.domain.usecases.auth.SoftLogOutUseCaseKt
import com.torreno.pokey.domain.usecases.login.GetLandingPageUseCase
import com.torreno.pokey.inject.scopes.ActivityScope
import com.torreno.pokey.presentation.presenters.LoginPresenterImp
import com.torreno.pokey.presentation.ui.activities.interfaces.LoginView
import dagger.Module
import dagger.Provides

@Module
class LoginModule {
    @ActivityScope
    @Provides
    fun providePresenter(
        view: LoginView,
        getLandingPageUseCase: GetLandingPageUseCase,
        sendAdvertisingIdUseCase: SendAdvertisingIdUseCase,
        softLogOutUseCaseKt: SoftLogOutUseCaseKt,
        logErrorUseCase: LogErrorUseCase,
        trackEventUseCase: TrackEventUseCase,
        loginUseCaseKt: LoginUseCaseKt
    ): LoginPresenter {
        // The constructor takes its arguments in a different order from this method's parameters:
        // soft log-out comes before advertising ID, and tracking before error logging. Keep this
        // list matched to the constructor when you edit it.
        return LoginPresenterImp(
            view, getLandingPageUseCase, softLogOutUseCaseKt,
            sendAdvertisingIdUseCase, trackEventUseCase, logErrorUseCase, loginUseCaseKt
        )
    }
}
