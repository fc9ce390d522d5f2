/*
 * Reads the device advertising id through Play Services on a new thread and stores the outcome in
 * AdvertisingInfoRepository. execute returns at once, and callers see the result only through the
 * repository. A success stores the id, with allowed set when limit-ad-tracking is off. Any failure
 * stores an empty id, allowed as true, and the exception's simple class name.
 */
package com.torreno.pokey.domain.usecases

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.torreno.pokey.BaseApplication
import com.torreno.pokey.domain.model.MaidInfo
import com.torreno.pokey.domain.repositories.AdvertisingInfoRepository
import javax.inject.Inject

class GetAdvertisingIdUseCase @Inject constructor(private val advertisingInfoRepository: AdvertisingInfoRepository) {

    fun execute() {
        Thread{
            try {
                // getAdvertisingIdInfo blocks and may not be called on the main thread, which is
                // why this runs inside its own Thread.
                val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(BaseApplication.getApp().applicationContext)
                // A null id makes the !! throw NullPointerException, so the catch records
                // "NullPointerException" as the error.
                advertisingInfoRepository.saveAdvertisingIdInfo(
                        MaidInfo(
                                id = advertisingIdInfo.id!!,
                                allowed = !advertisingIdInfo.isLimitAdTrackingEnabled,
                                error = ""
                        )
                )
            } catch (exception: Exception) {
                advertisingInfoRepository.saveAdvertisingIdInfo(
                        MaidInfo(
                                id = "",
                                allowed = true,
                                error = exception.javaClass.simpleName
                        )
                )
            }
        }.start()
    }
}
