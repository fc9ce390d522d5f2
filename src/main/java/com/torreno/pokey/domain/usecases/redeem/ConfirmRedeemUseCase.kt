/*
 * Confirms a redeem by passing the panelist id and token directly to the repository and returning
 * its Flowable of Redeem results.
 */
package com.torreno.pokey.domain.usecases.redeem

import com.torreno.pokey.domain.model.redeem.Redeem
import com.torreno.pokey.domain.repositories.RedeemRepository

import io.reactivex.Flowable

import javax.inject.Inject

class ConfirmRedeemUseCase @Inject constructor(
    private val redeemRepository: RedeemRepository
) {

    /**
     * The map is an identity step, so values pass through unchanged.
     */
    fun execute(panelistId: String, token: String): Flowable<Redeem> =
        redeemRepository.confirmRedeemIncentive(panelistId, token).map { it }
}
