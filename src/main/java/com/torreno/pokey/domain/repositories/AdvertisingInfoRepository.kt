/*
 * Declares how MaidInfo is saved locally, whether it needs updating, and how it is sent for a
 * panelist.
 */
package com.torreno.pokey.domain.repositories

import com.torreno.pokey.domain.model.MaidInfo
import io.reactivex.Observable
import retrofit2.Response

interface AdvertisingInfoRepository {
    fun saveAdvertisingIdInfo(maidInfo: MaidInfo)
    fun shouldUpdateMaid(): Boolean
    /**
     * Emits the raw Retrofit Response, so a non-2xx status arrives as a value and callers must
     * check it.
     */
    fun sendAdvertisingId(panelistId: String): Observable<Response<String>>
}
