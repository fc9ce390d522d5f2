/*
 * Builds the help screen's presenter by passing the view from HelpComponent's builder, four URL
 * use cases, local storage, the user repository and event tracking into HelpPresenterImpl. The
 * view must be bound through the builder before build is called. The remaining arguments are
 * resolved from the graph this subcomponent belongs to.
 */
package com.torreno.pokey.presentation.ui.di.account

import com.torreno.pokey.data.datasource.LocalDataStore
import com.torreno.pokey.domain.presenters.HelpPresenter
import com.torreno.pokey.domain.repositories.UserRepository
import com.torreno.pokey.domain.usecases.TrackEventUseCase
import com.torreno.pokey.domain.usecases.account.GetAboutUsUrlUseCase
import com.torreno.pokey.domain.usecases.account.GetGeneralConditionsUrlUseCase
import com.torreno.pokey.domain.usecases.account.GetHelpCenterUrlUseCase
import com.torreno.pokey.domain.usecases.account.GetPrivacyPolicyUrlUseCase
import com.torreno.pokey.inject.scopes.ActivityScope
import com.torreno.pokey.presentation.presenters.HelpPresenterImpl
import com.torreno.pokey.presentation.ui.activities.interfaces.HelpView

import dagger.Module
import dagger.Provides

@Module
class HelpModule {
    /**
     * ActivityScope makes Dagger create one presenter per HelpComponent instance and return that
     * same presenter on every request within the component.
     */
    @ActivityScope
    @Provides
    fun providePresenter(
        view: HelpView,
        getAboutUsUrlUseCase: GetAboutUsUrlUseCase,
        getHelpCenterUrlUseCase: GetHelpCenterUrlUseCase,
        getPrivacyPolicyUrlUseCase: GetPrivacyPolicyUrlUseCase,
        getGeneralConditionsUrlUseCase: GetGeneralConditionsUrlUseCase,
        localDataStore: LocalDataStore,
        userRepository: UserRepository,
        trackEventUseCase: TrackEventUseCase
    ): HelpPresenter {
        // Returned as the HelpPresenter interface, so injection sites depend only on that
        // interface and not on HelpPresenterImpl.
        return HelpPresenterImpl(
            view,
            getAboutUsUrlUseCase,
            getHelpCenterUrlUseCase,
            getPrivacyPolicyUrlUseCase,
            getGeneralConditionsUrlUseCase,
            localDataStore,
            userRepository,
            trackEventUseCase
        )
    }
}
