/*
 * Serves the signed-in panelist's data by combining a remote store, two local stores and shared
 * preferences. Profile getters read the locally cached panelist and fall back to defaults when
 * none is saved. getPanelist fetches remotely, merges in the stored atlas status and a
 * synchronously fetched PII, and saves the result locally. getLoggedInPanelist picks cache or
 * network using a timestamp kept in preferences. Update methods copy the cached panelist and save
 * it again, so they need one already stored locally.
 */
package com.torreno.pokey.data.repository.panelist

import android.content.SharedPreferences

import com.torreno.pokey.data.datasource.LocalDataStore
import com.torreno.pokey.data.datasource.PrivateCloudDataStore
import com.torreno.pokey.data.datasource.UserInfoLocalDataSource
import com.torreno.pokey.data.entity.mappers.PersonalInformationDataMapper
import com.torreno.pokey.data.entity.mappers.toPII
import com.torreno.pokey.data.entity.mappers.toPanelist
import com.torreno.pokey.data.requests.ChangePasswordBody
import com.torreno.pokey.data.requests.account.PersonalInformationBody
import com.torreno.pokey.domain.model.atlas.AtlasStatus
import com.torreno.pokey.domain.model.panelist.Credentials
import com.torreno.pokey.domain.model.panelist.PII
import com.torreno.pokey.domain.model.panelist.Panelist
import com.torreno.pokey.domain.repositories.UserRepository

import io.reactivex.Flowable
import io.reactivex.Observable

import retrofit2.Response

class UserRepositoryImpl(
    private val privateCloudDataStore: PrivateCloudDataStore,
    private val localDataStore: LocalDataStore,
    private val personalInformationDataMapper: PersonalInformationDataMapper,
    private val preferences: SharedPreferences,
    private val userInfoLocalDataSource: UserInfoLocalDataSource,
    private val userAuthRemoteDataSource: UserAuthRemoteDataSource
) : UserRepository {


    override val shopPanelist: String
        get() = userInfoLocalDataSource.panelist?.shop ?: ""

    override val localePanelist: String
        get() = userInfoLocalDataSource.panelist?.locale ?: "es_ES"

    override val panelistId: String
        get() = userInfoLocalDataSource.panelist?.id ?: ""

    override val membershipPanelist: String
        get() = userInfoLocalDataSource.panelist?.membership ?: ""

    override val localPoints: String
        get() = userInfoLocalDataSource.panelist?.points ?: "0"

    override
    /**
     * Maps the shop code to a language case-insensitively. For example, "MX" becomes "mx" and
     * gives "es", and "GB" gives "en". Any unlisted code, including the empty shop returned when
     * nothing is cached, falls back to "es".
     */
    val language: String
        get() = when (shopPanelist.lowercase()) {
            "es", "ar", "bo", "cl", "co", "cr", "do", "ec", "gt", "hn", "mx", "ni", "pa", "pe", "pr", "py", "sv", "uy", "ve" -> "es"
            "us", "gb" -> "en"
            "br", "pt" -> "pt"
            "fr" -> "fr"
            "it" -> "it"
            "de" -> "de"
            else -> "es"
        }


    override fun getPanelist(panelistId: String): Observable<Panelist> =
        privateCloudDataStore.getPanelist(panelistId).map {
            localDataStore.savePanelist(it)
            // The remote result carries no atlas status, so the locally stored one is merged in.
            // PII is fetched synchronously inside the map and must not be null, or the stream
            // errors.
            val localPanelist = it.toPanelist().copy(
                atlasStatus = userInfoLocalDataSource.atlasStatus,
                pii = userAuthRemoteDataSource.getPiiSync(panelistId)!!
            )
            userInfoLocalDataSource.savePanelist(localPanelist)
            localPanelist
        }


    override fun getLoggedInPanelist(forceRefresh: Boolean): Observable<Panelist> =
        if (forceRefresh || hasToRefresh()) {
            // The timestamp is written before the request is made, so a failed or unsubscribed
            // fetch still postpones the next automatic refresh.
            preferences.edit()
                .putLong(LAST_TIME_PANELIST_REFRESH, System.currentTimeMillis()).apply()
            getPanelist(panelistId)
        } else
            userInfoLocalDataSource.panelist?.let { Observable.just(it) } ?: getPanelist(panelistId)

    override fun getLocalPanelist(): Panelist? = userInfoLocalDataSource.panelist

    override fun getCredentials(): Credentials? = userInfoLocalDataSource.credentials

    override fun getPII(panelistId: String): Flowable<PII> =
        privateCloudDataStore.getPII(panelistId).map { it.toPII() }


    override fun getPIIObservable(panelistId: String): Observable<PII> =
        privateCloudDataStore.getPIIObservable(panelistId).map { it.toPII() }


    override fun updatePII(panelistId: String, personalInformation: PII): Observable<Boolean> {
        val body: PersonalInformationBody = personalInformationDataMapper.map(personalInformation)
        return privateCloudDataStore.updatePII(panelistId, body).map {
            val pii = it.toPII()
            // Requires a cached panelist, whose copy with the returned PII is saved back.
            userInfoLocalDataSource.panelist!!.run {
                val c = this.copy(pii = pii)
                userInfoLocalDataSource.savePanelist(c)
            }
            // Success is reported as the returned name being non-empty.
            it.name.isNotEmpty()
        }
    }


    /**
     * Goes through getPanelist, so fetching points also refreshes the cached panelist.
     */
    override fun getRemotePoints(panelistId: String): Observable<String> =
        getPanelist(panelistId).map { it.points }


    override fun savePassword(newPassword: String) {
        val credentials = userInfoLocalDataSource.credentials!!.copy(password = newPassword)
        userInfoLocalDataSource.saveCredentials(credentials)
    }

    override fun saveAtlasStatus(atlasStatus: AtlasStatus) {
        userInfoLocalDataSource.saveAtlasStatus(atlasStatus.status)
        // The status is saved both on its own and on the panelist, so the next getPanelist merge
        // keeps it.
        val newPanelist = userInfoLocalDataSource.panelist!!.copy(atlasStatus = atlasStatus.status)
        userInfoLocalDataSource.savePanelist(newPanelist)

    }

    /**
     * A refresh is due once at least TIME_TO_PANELIST_REFRESH milliseconds have passed since the
     * stored time. A missing key reads as 0, so the first call always refreshes.
     */
    private fun hasToRefresh(): Boolean =
        (TIME_TO_PANELIST_REFRESH <= System.currentTimeMillis() - preferences.getLong(
            LAST_TIME_PANELIST_REFRESH, 0
        ))


    override fun changePassword(
        panelistId: String,
        changePasswordBody: ChangePasswordBody
    ): Flowable<Response<Void>> =
        privateCloudDataStore.changePassword(panelistId, changePasswordBody)

    companion object {

        const val LAST_TIME_PANELIST_REFRESH = "LAST-TIME-PANELIST-REFRESH"

        const val TIME_TO_PANELIST_REFRESH = 900000L //15 minutos
    }

}
