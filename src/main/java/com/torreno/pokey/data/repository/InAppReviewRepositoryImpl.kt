/*
 * Combines locally stored state with a per-shop period from remote config. The local state is a
 * redeem flag and the last time a review was shown. Together they decide whether an in-app review
 * may be shown.
 */
package com.torreno.pokey.data.repository

import com.torreno.pokey.data.datasource.LocalDataStore
import com.torreno.pokey.domain.repositories.InAppReviewRepository
import com.torreno.pokey.domain.repositories.RemoteConfigRepository

class InAppReviewRepositoryImpl(private val localDataStore: LocalDataStore,
                                private val remoteConfigRepository: RemoteConfigRepository) : InAppReviewRepository {

    override fun saveRedeemFlag(enable: Boolean) {
        localDataStore.saveRedeemFlag(enable)
    }

    override fun getRedeemFlag(): Boolean = localDataStore.redeemFlag

    /**
     * The period is looked up per shop. The elapsed-time check itself happens in
     * LocalDataStore.isTimeToShowInAppReview, against the time saved by
     * saveLasTimeShowInAppReview.
     */
    override fun hasLapsedTimeToShowInAppReview(shop:String): Boolean {
        val delayIntReviewPeriod = remoteConfigRepository.getInAppReviewPeriod(shop)
        return localDataStore.isTimeToShowInAppReview(delayIntReviewPeriod)
    }

    override fun saveLasTimeShowInAppReview() {
        localDataStore.saveLasTimeShowInAppReview()
    }

}
