/*
 * Declares per-shop timing for the in-app review prompt, plus a stored redeem flag.
 */
package com.torreno.pokey.domain.repositories

interface InAppReviewRepository {
    fun hasLapsedTimeToShowInAppReview(shop: String): Boolean
    fun saveLasTimeShowInAppReview()
    fun saveRedeemFlag(enable: Boolean)
    fun getRedeemFlag(): Boolean

}
