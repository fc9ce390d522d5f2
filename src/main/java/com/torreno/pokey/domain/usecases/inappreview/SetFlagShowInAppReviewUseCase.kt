/*
 * Injectable pass-through that writes the redeem flag which CheckInAppReviewUseCase requires to be
 * true.
 */
package com.torreno.pokey.domain.usecases.inappreview

import com.torreno.pokey.domain.repositories.InAppReviewRepository

import javax.inject.Inject

class SetFlagShowInAppReviewUseCase @Inject constructor(private val inAppReviewRepository: InAppReviewRepository) {

    fun saveRedeemFlag(inAppReviewEnable: Boolean) = inAppReviewRepository.saveRedeemFlag(inAppReviewEnable)
}
