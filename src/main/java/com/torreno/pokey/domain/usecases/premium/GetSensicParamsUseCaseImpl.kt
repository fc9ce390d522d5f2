/*
 * Finds Sensic parameters by scanning the remote-config list for the first entry whose shop
 * matches, ignoring case. The match is mapped to the domain model, and no match gives null. The
 * no-argument form uses the panelist's shop from the user repository.
 */
package com.torreno.pokey.domain.usecases.premium

import com.torreno.pokey.domain.model.premium.SensicParam
import com.torreno.pokey.domain.repositories.RemoteConfigRepository
import com.torreno.pokey.domain.repositories.UserRepository

import java.util.Locale

import javax.inject.Inject

class GetSensicParamsUseCaseImpl @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository,
    private val userRepository: UserRepository
): GetSensicParamsUseCase {

    override fun execute(shop: String) : SensicParam? {

        // Both sides are lowercased with the root locale, so "ES" matches "es". If shops are
        // duplicated, the first in list order wins.
        val param = remoteConfigRepository.getSensicParams().find { it.shop.lowercase(Locale.ROOT) == shop.lowercase(Locale.ROOT)}

        if (param != null) {
            return param.toModel()
        }

        return null
    }

    override fun execute(): SensicParam? {
        // shopPanelist is read and lowercased again for each list element inside the lambda.
        val param = remoteConfigRepository.getSensicParams().find { it.shop.lowercase(Locale.ROOT) == userRepository.shopPanelist.lowercase(Locale.ROOT)}

        if (param != null) {
            return param.toModel()
        }

        return null
    }
}
