/*
 * Manages the advertising ID info. It stores the info locally and sends it with the installation
 * ID to the private cloud. It also decides when a resend is due. sendAdvertisingId stamps the
 * current time in shared preferences, and shouldUpdateMaid compares the time elapsed since that
 * stamp against a day count from remote config.
 */
package com.torreno.pokey.data.repository

import com.torreno.pokey.BaseApplication
import com.torreno.pokey.data.datasource.InstallationIdLocalDataSource
import com.torreno.pokey.data.datasource.LocalDataStore
import com.torreno.pokey.data.datasource.PrivateCloudDataStore
import com.torreno.pokey.data.datasource.RemoteConfigDataStore
import com.torreno.pokey.data.entity.panelist.MaidBody
import com.torreno.pokey.domain.model.MaidInfo
import com.torreno.pokey.domain.repositories.AdvertisingInfoRepository
import io.reactivex.Observable
import retrofit2.Response

class AdvertisingInfoRepositoryImpl(private val localDataStore: LocalDataStore,
                                    private val installationIdLocalDataSource: InstallationIdLocalDataSource,
                                    private val remoteConfigDataStore: RemoteConfigDataStore,
                                    private val privateCloudDataStore: PrivateCloudDataStore) : AdvertisingInfoRepository {

    override fun saveAdvertisingIdInfo(maidInfo: MaidInfo) {
        localDataStore.saveAdvertisingInfo(maidInfo)
    }

    override fun sendAdvertisingId(panelistId: String): Observable<Response<String>> {
        // The stamp is written when this method is called, before the returned Observable does
        // anything. A send that later fails still resets the timer read by shouldUpdateMaid.
        BaseApplication.getApp().sharedPreferences.edit().putLong(LAST_TIME_REFRESH_MAID, System.currentTimeMillis()).apply()
        // The body reads localDataStore.advertisingInfo once per field, so id, allowed and error
        // come from three separate reads.
        return privateCloudDataStore.sendMaid(panelistId, MaidBody(installationId = installationIdLocalDataSource.getInstallationId(),
                maid = localDataStore.advertisingInfo.id,
                allowed = localDataStore.advertisingInfo.allowed,
                error = localDataStore.advertisingInfo.error
        ))
    }

    override fun shouldUpdateMaid(): Boolean {
        val sharedPreferences = BaseApplication.getApp().sharedPreferences
        // This is 0 when no send has been stamped, so the difference is the full current epoch
        // time and the check returns true.
        val lastTimeMaidCheck = sharedPreferences.getLong(LAST_TIME_REFRESH_MAID, 0)
        val timeRefreshMaid = remoteConfigDataStore.getTimeRefreshMaid()
        val difference = System.currentTimeMillis() - lastTimeMaidCheck
        // For example, a remote value of 3 gives 3 * 86400000 = 259200000 ms. The method then
        // returns true once at least that many milliseconds have passed since the last stamp.
        val daysMilliseconds = timeRefreshMaid * ONE_DAY_MILLISECONDS

        return daysMilliseconds <= difference
    }

    companion object {
        const val LAST_TIME_REFRESH_MAID = "LAST-TIME-REFRESH-MAID"
        /**
         * This is the milliseconds in one day: 24 * 60 * 60 * 1000.
         */
        private const val ONE_DAY_MILLISECONDS = 86400000
    }
}
