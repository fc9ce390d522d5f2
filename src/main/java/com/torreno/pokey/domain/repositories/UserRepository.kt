/*
 * Declares the logged-in panelist's data: the panelist, points and PII fetched remotely, updates
 * to PII and password, and saving Atlas status. It also exposes cached values read synchronously,
 * such as locale, shop, ID, membership, points and language, all as Strings. getLocalPanelist is
 * declared on UserAuthRepository as well, with the same nullable return.
 */
package com.torreno.pokey.domain.repositories

import com.torreno.pokey.data.requests.ChangePasswordBody
import com.torreno.pokey.domain.model.atlas.AtlasStatus
import com.torreno.pokey.domain.model.panelist.Credentials
import com.torreno.pokey.domain.model.panelist.PII
import com.torreno.pokey.domain.model.panelist.Panelist
import io.reactivex.Flowable
import io.reactivex.Observable
import retrofit2.Response

interface UserRepository {
    fun getLoggedInPanelist(forceRefresh:Boolean): Observable<Panelist>

    fun saveAtlasStatus(atlasStatus: AtlasStatus)
    fun getRemotePoints(panelistId: String): Observable<String>
    fun savePassword(newPassword: String)

    /**
     * PII is offered both as an Observable and as a Flowable, so callers can pick the stream type
     * they already compose with.
     */
    fun getPIIObservable(panelistId: String): Observable<PII>
    fun getPII(panelistId: String): Flowable<PII>
    /**
     * Emits the raw Retrofit Response with no body, so a failed HTTP status arrives as a value and
     * callers must check it.
     */
    fun changePassword(panelistId: String,
                       changePasswordBody: ChangePasswordBody): Flowable<Response<Void>>
    fun getPanelist(panelistId: String): Observable<Panelist>
    fun updatePII(panelistId: String, personalInformation: PII): Observable<Boolean>
    /**
     * Returns null when no credentials are available.
     */
    fun getCredentials(): Credentials?
    fun getLocalPanelist(): Panelist?
    val localePanelist: String
    val shopPanelist: String
    val panelistId: String
    val membershipPanelist: String
    val localPoints: String
    val language: String
}
