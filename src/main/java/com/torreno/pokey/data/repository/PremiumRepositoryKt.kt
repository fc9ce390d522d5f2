/*
 * Provides the premium state of a panelist and the premium status of this device. Remote premium
 * status comes from the private cloud data store, either as an Observable mapped with
 * toPremiumState or as a blocking call that may throw IOException. The local device status is
 * worked out from the tracker manager and shared preferences, checked in a fixed order.
 */
package com.torreno.pokey.data.repository

import android.content.SharedPreferences
import com.torreno.pokey.data.datasource.PrivateCloudDataStore
import com.torreno.pokey.data.entity.mappers.toPremiumState
import com.torreno.pokey.domain.mappers.TrackerManager
import com.torreno.pokey.domain.model.premium.Device
import com.torreno.pokey.domain.model.premium.PremiumState
import com.torreno.pokey.domain.repositories.PremiumRepository
import io.reactivex.Flowable
import io.reactivex.Observable
import java.io.IOException

class PremiumRepositoryKt(
    private val privateCloudDataStore: PrivateCloudDataStore,
    private val sharedPreferences: SharedPreferences,
    private val trackerManager: TrackerManager
) : PremiumRepository {

    override fun getRemotePremiumState(panelistId: String): Observable<PremiumState> =
        privateCloudDataStore.getPremiumStatus(panelistId, true).map { it.toPremiumState() }

    @Throws(IOException::class)
    override fun getSynRemotePremiumState(panelistId: String): PremiumState =
        privateCloudDataStore.getSyncPremiumStatus(panelistId, true)

    /**
     * Order matters: a killed tracker wins, and enabled tracking gives UNKNOWN before any
     * preference is read. A missing "METER-STATE" counts as TUTORIAL, so with tracking off, no
     * stored state and no pause flag the result is TUTORIAL. The permanent-pause flag gives
     * DELETED whatever the stored state is.
     */
    override fun getLocalPremiumDevice(): Device {
        if (trackerManager.isTrackerKilled())
            return Device(Device.Status.KILLED)

        if (trackerManager.isTrackingEnabled())
            return Device(Device.Status.UNKNOWN)

        val tutorialStatus = sharedPreferences.getString(
            "METER-STATE", Device.Status.TUTORIAL.toString()
        )
        val isNiceStatsPermanentlyPaused =
            sharedPreferences.getBoolean("nicestatsPermanentlyPaused", false)

        if (tutorialStatus == Device.Status.DELETED.toString() || isNiceStatsPermanentlyPaused)
            return Device(Device.Status.DELETED)

        if (tutorialStatus == Device.Status.TUTORIAL.toString())
            return Device(Device.Status.TUTORIAL)

        return Device(Device.Status.UNKNOWN)
    }

    /**
     * Emits true only when the first component of the response is exactly "ACCEPTED", with case
     * counted.
     */
    override fun acceptPremiumProposal(panelistId: String): Flowable<Boolean> =
        privateCloudDataStore.acceptPremiumProposal(panelistId)
            .map { (status) -> status == "ACCEPTED" }

}
