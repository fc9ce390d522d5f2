/*
 * Handles user authentication across remote and local stores. Login sends a mapped LoginInfo body,
 * fetches the panelist and PII, merges in the locally stored atlas status, caches the result and
 * then saves credentials. Logout notifies the server with the installation id and clears local
 * data only on a 204 reply, while soft logout clears only local user info. Login also sets
 * hasToRenewInstallationId for callers to read afterwards, and old preference credentials can be
 * migrated once into the user info store.
 */
package com.torreno.pokey.data.repository.panelist

import android.content.SharedPreferences

import com.torreno.pokey.data.datasource.InstallationIdLocalDataSource
import com.torreno.pokey.data.datasource.LocalDataStore
import com.torreno.pokey.data.datasource.PrivateCloudDataStore
import com.torreno.pokey.data.datasource.PublicCloudDataStore
import com.torreno.pokey.data.datasource.UserInfoLocalDataSource
import com.torreno.pokey.data.entity.mappers.jsonmapper.LoginBodyMapper
import com.torreno.pokey.data.requests.LogOutBody
import com.torreno.pokey.data.responses.login.LoginResponse
import com.torreno.pokey.domain.model.LoginInfo
import com.torreno.pokey.domain.model.panelist.Credentials
import com.torreno.pokey.domain.model.panelist.Panelist
import com.torreno.pokey.domain.repositories.UserAuthRepository

import retrofit2.Call

class UserAuthRepositoryImpl(
    private val publicCloudDataStore: PublicCloudDataStore,
    private val privateCloudDataStore: PrivateCloudDataStore,
    private val loginBodyMapper: LoginBodyMapper,
    private val localDataStore: LocalDataStore,
    private val installationIdLocalDataSource: InstallationIdLocalDataSource,
    private val preferences: SharedPreferences,
    private val userInfoLocalDataSource: UserInfoLocalDataSource,
    private val userAuthRemoteDataSource: UserAuthRemoteDataSource
) : UserAuthRepository {

    companion object {
        /**
         * Keys in plain preferences, read and blanked only by the migration path.
         */
        private const val USER_NAME = "sessionUsername"

        private const val USER_PASSWORD = "sessionPassword"
    }


    /**
     * Caches the information about the installationId status
     */
    override var hasToRenewInstallationId = false

    /** {@inheritDoc}  */
    override fun refreshToken(userName: String?, password: String?): Call<LoginResponse?> {
        val info: LoginInfo = LoginInfo.LoginInfoBuilder()
            .email(userName)
            .password(password)
            .maid(localDataStore.advertisingInfo.id)
            .build()
        // Body is built as in loginPanelistSync, with the advertising id as maid; the Call is
        // returned for the caller to run.
        return publicCloudDataStore.refreshToken(loginBodyMapper.map(info))
    }

    /** {@inheritDoc}  */
    override fun logOutPanelistSync(): Boolean {
        val logoutBody = LogOutBody(installationIdLocalDataSource.getInstallationId())
        val response = privateCloudDataStore.logOutPanelistSync(logoutBody)
        // Only 204 counts as success; a null response or any other code keeps local user data and
        // the panelist, and returns false.
        return if (response?.code() == 204) {
            userInfoLocalDataSource.clear()
            localDataStore.deletePanelist()
            true
        } else {
            false
        }
    }


    /**{@inheritDoc} **/
    override fun softLogOut() {
        userInfoLocalDataSource.clear()
    }


    override fun isLogin(): Boolean {
        return userInfoLocalDataSource.hasCredentialsAndUser()
    }

    override val hasCredentials: Boolean
        get() = userInfoLocalDataSource.credentials != null

    /** {@inheritDoc}  */
    override fun loginPanelistSync(userName: String, password: String): Panelist {
        val loginInfo = LoginInfo.LoginInfoBuilder()
            .email(userName)
            .password(password)
            .maid(localDataStore.advertisingInfo.id)
            .build()
        val loginRequestBody = loginBodyMapper.map(loginInfo)
        val login = publicCloudDataStore.loginPanelistSync(loginRequestBody)
        // Compared case-insensitively, so "renew" also sets the flag; any other status clears it
        // on each login.
        hasToRenewInstallationId =
            login.installationIdStatus.equals("RENEW", ignoreCase = true)
        // A missing panelist id throws here, before any panelist or credentials are saved.
        val panelistId = login.panelistId!!
        val panelist = getPanelist(panelistId)
        userInfoLocalDataSource.saveUpdatesMessages(login.updates)
        // Saved only after getPanelist succeeds, so the name comes from the freshly fetched
        // panelist.
        userInfoLocalDataSource.saveCredentials(
            Credentials(
                email = userName,
                password = password,
                name = panelist.name,
                panelistId = panelistId
            )
        )
        return panelist
    }

    private fun getPanelist(panelistId: String): Panelist {
        // Both remote calls may throw IOException and a null result throws, so nothing is cached
        // unless panelist and PII both arrive.
        val panelistInServer = userAuthRemoteDataSource.getPanelistSync(panelistId)!!
        // The locally stored atlas status replaces whatever the server copy carries.
        val currentAtlasStatus = userInfoLocalDataSource.atlasStatus
        val pii = userAuthRemoteDataSource.getPiiSync(panelistId)!!
        val panelist = panelistInServer.copy(
            atlasStatus = currentAtlasStatus,
            pii = pii
        )
        userInfoLocalDataSource.savePanelist(panelist)
        preferences.edit().putLong("LAST-TIME-PANELIST-REFRESH", System.currentTimeMillis())
            .apply()
        return panelist
    }

    override fun migrateCredentials(): Boolean {
        val credentials: Credentials?
        return if (userInfoLocalDataSource.credentials != null) {
            false
        } else {
            credentials = getOldCredentials()
            if (credentials != null) {
                userInfoLocalDataSource.saveCredentials(credentials)
                // Old keys are blanked only after the credentials are saved; a null putString
                // removes the key.
                removeOldCredentials()
                true
            } else {
                false
            }
        }
    }

    private fun removeOldCredentials() {
        preferences.edit().putString(USER_NAME, null).apply()
        preferences.edit().putString(USER_PASSWORD, null).apply()
    }

    private fun getOldCredentials(): Credentials? {
        val userName =
            preferences.getString(USER_NAME, null)
        val password =
            preferences.getString(USER_PASSWORD, null)
        // Both values must be non-empty; name and panelistId stay empty because only email and
        // password are read from the old keys.
        return if (!userName.isNullOrEmpty() && !password.isNullOrEmpty()) {
            Credentials(
                email = userName,
                password = password,
                name = "",
                panelistId = ""
            )
        } else {
            null
        }
    }

    override fun getLocalPanelist(): Panelist? {
        return userInfoLocalDataSource.panelist
    }

}
