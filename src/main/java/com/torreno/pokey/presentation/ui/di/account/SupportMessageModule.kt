/*
 * Provides the support message screen's presenter by combining the view bound on
 * SupportMessageComponent's builder with use cases for sending a message and selecting its
 * subject, plus the user repository.
 */
package com.torreno.pokey.presentation.ui.di.account

import com.torreno.pokey.domain.presenters.SupportMessagePresenter
import com.torreno.pokey.domain.repositories.UserRepository
import com.torreno.pokey.domain.usecases.account.supportmessage.SelectSubjectSupportMessageUseCase
import com.torreno.pokey.domain.usecases.account.supportmessage.SendSupportMessageUseCase
import com.torreno.pokey.inject.scopes.ActivityScope
import com.torreno.pokey.presentation.presenters.SupportMessagePresenterImpl
import com.torreno.pokey.presentation.ui.activities.interfaces.SupportMessageView

import dagger.Module
import dagger.Provides

@Module
class SupportMessageModule {
    /**
     * Scoped so each SupportMessageComponent instance creates one SupportMessagePresenterImpl and
     * reuses it for every injection request.
     */
    @ActivityScope
    @Provides
    fun providePresenter(
        view: SupportMessageView,
        sendSupportMessageUseCase: SendSupportMessageUseCase,
        selectSubjectSupportMessageUseCase: SelectSubjectSupportMessageUseCase,
        userRepository: UserRepository
    ): SupportMessagePresenter {
        return SupportMessagePresenterImpl(
            view,
            sendSupportMessageUseCase,
            selectSubjectSupportMessageUseCase,
            userRepository
        )
    }
}
