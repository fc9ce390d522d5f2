package com.torreno.pokey.domain.usecases

import com.torreno.pokey.domain.repositories.UserRepository

/**
 * Privacy-policy link use case of the older DI graph (di/modules/premium), which only builds it
 * and hands it on; the current graph uses account.GetPrivacyPolicyUrlUseCase.
 */
class GetPrivacyPolicyLinkUseCase(private val userRepository: UserRepository)
