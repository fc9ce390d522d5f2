/*
 * Decides whether the in-app review prompt should be shown now, and if so uses up the trigger. It
 * reads three inputs: the elapsed-time check for the user's shop, the remote-config switch and a
 * stored redeem flag. Only when all three are true does it clear the flag, record the show time
 * and return true.
 */
package com.torreno.pokey.domain.usecases.inappreview

import com.torreno.pokey.domain.repositories.InAppReviewRepository
import com.torreno.pokey.domain.repositories.RemoteConfigRepository
import com.torreno.pokey.domain.repositories.UserRepository

import javax.inject.Inject

class CheckInAppReviewUseCase @Inject constructor(
    private val inAppReviewRepository: InAppReviewRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val userRepository: UserRepository
){
    fun hasToExecuteInAppReview() : Boolean {

        val hasLapsedTimeToShowInAppReview: Boolean = inAppReviewRepository.hasLapsedTimeToShowInAppReview(userRepository.shopPanelist)
        val inAppReviewEnable = remoteConfigRepository.isInAppReviewEnable()
        val redeemFlag = inAppReviewRepository.getRedeemFlag()

        // Clearing the flag makes later calls return false until the flag is set true again, and
        // saving the time restarts the elapsed-time window.
        return if (hasLapsedTimeToShowInAppReview && inAppReviewEnable && redeemFlag) {
            inAppReviewRepository.saveRedeemFlag(false)
            inAppReviewRepository.saveLasTimeShowInAppReview()
            true
        } else {
            false
        }
    }
}
