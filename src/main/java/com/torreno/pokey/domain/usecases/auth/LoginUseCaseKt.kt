/*
 * Logs a panelist in on the PresenterUseCase executors and maps the returned domain panelist to
 * its presentation model. The mail is validated first, then the password, and either failure
 * throws its own exception before any repository call. After a successful synchronous login, the
 * auth repository decides whether a fresh installation id must be generated and sent for that
 * panelist's id.
 */
package com.torreno.pokey.domain.usecases.auth

import com.torreno.pokey.domain.PresenterUseCase
import com.torreno.pokey.domain.exceptions.InvalidMailException
import com.torreno.pokey.domain.exceptions.InvalidPasswordException
import com.torreno.pokey.domain.repositories.InstallationIdRepository
import com.torreno.pokey.domain.repositories.UserAuthRepository
import com.torreno.pokey.domain.usecases.ExecutorIO
import com.torreno.pokey.domain.usecases.ExecutorUI
import com.torreno.pokey.domain.validators.RequestParameterValidatorImpl
import com.torreno.pokey.presentation.mapper.toPresentation
import com.torreno.pokey.presentation.model.panelist.PanelistUi

import javax.inject.Inject

class LoginUseCaseKt @Inject constructor(
    executorThread: ExecutorIO,
    uiThread: ExecutorUI,
    private val userAuthRepository: UserAuthRepository,
    private val installationIdRepository: InstallationIdRepository
): PresenterUseCase<PanelistUi, LoginParams>(executorThread, uiThread) {

    override fun task(params: LoginParams): PanelistUi {
        val email = params.email
        val password = params.password
        // The when branches are tested top to bottom, so input with both an invalid mail and an
        // invalid password raises InvalidMailException, not InvalidPasswordException.
        return when {
            !RequestParameterValidatorImpl.instance.isMailValid(email) -> throw InvalidMailException()
            !RequestParameterValidatorImpl.instance.isPasswordValid(password) -> throw InvalidPasswordException()
            else -> {
                val panelist = userAuthRepository.loginPanelistSync(email, password)
                if (userAuthRepository.hasToRenewInstallationId) {
                    installationIdRepository.sendInstallationId(
                        panelist.id, installationIdRepository.generateInstallationId()
                    )
                }
                panelist.toPresentation()
            }
        }
    }
}
