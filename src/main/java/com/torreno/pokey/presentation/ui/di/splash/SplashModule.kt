/*
 * Supplies the splash presenter by combining the SplashView bound by the splash subcomponent with
 * the app-start, advertising-id, tracking, start-screen, user and login dependencies that Dagger
 * resolves elsewhere in the graph.
 */
package com.torreno.pokey.presentation.ui.di.splash

import com.torreno.pokey.domain.presenters.SplashPresenter
import com.torreno.pokey.domain.repositories.UserRepository
import com.torreno.pokey.domain.usecases.GetAdvertisingIdUseCase
import com.torreno.pokey.domain.usecases.InitAppUserCase
import com.torreno.pokey.domain.usecases.SendAdvertisingIdUseCase
import com.torreno.pokey.domain.usecases.TrackEventUseCase
import com.torreno.pokey.domain.usecases.auth.LoginUseCaseKt
import com.torreno.pokey.domain.usecases.premium.GetStartScreenUseCase
import com.torreno.pokey.inject.scopes.ActivityScope
import com.torreno.pokey.presentation.presenters.SplashPresenterImpl
import com.torreno.pokey.presentation.ui.activities.interfaces.SplashView
import dagger.Module
import dagger.Provides

@Module
class SplashModule {

    /**
     * ActivityScope means one SplashPresenterImpl per SplashComponent instance, reused by every
     * injection into it.
     */
    @Provides
    @ActivityScope
    fun providePresenter(
        view: SplashView,
        initAppUserCase: InitAppUserCase,
        getAdvertisingIdUseCase: GetAdvertisingIdUseCase,
        sendAdvertisingIdUseCase: SendAdvertisingIdUseCase,
        trackEventUseCase: TrackEventUseCase,
        startScreenUseCase: GetStartScreenUseCase,
        userRepository: UserRepository,
        loginUseCaseKt: LoginUseCaseKt
    ): SplashPresenter {

        // Arguments follow SplashPresenterImpl's constructor order, which puts trackEventUseCase
        // second, ahead of the advertising-id use cases. This differs from the order of this
        // method's parameter list.
        return SplashPresenterImpl(
            view,
            initAppUserCase,
            trackEventUseCase,
            getAdvertisingIdUseCase,
            sendAdvertisingIdUseCase,
            startScreenUseCase,
            userRepository,
            loginUseCaseKt
        )
    }

}
