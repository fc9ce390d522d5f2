/*
 * Declares incentive redemption: submit a Redeem, fetch one by its ID, or confirm one with a
 * token. Each call emits a Redeem.
 */
package com.torreno.pokey.domain.repositories

import com.torreno.pokey.domain.model.redeem.Redeem
import io.reactivex.Flowable

interface RedeemRepository {
    fun redeemIncentive(panelistId: String, redeem: Redeem): Flowable<Redeem>

    fun getRedeem(panelistId: String, redeemId: String) : Flowable<Redeem>

    /**
     * Confirmation is keyed by token, not by redeem ID.
     */
    fun confirmRedeemIncentive(panelistId: String, token: String): Flowable<Redeem>
}
