/*
 * Declares the panelist session: login state, blocking login and logout, soft logout, and reading
 * the local panelist. It also covers credential migration, token refresh through a Retrofit Call,
 * and the installation ID renewal flag.
 */
package com.torreno.pokey.domain.repositories

import com.torreno.pokey.data.responses.login.LoginResponse
import com.torreno.pokey.domain.model.panelist.Panelist
import retrofit2.Call

interface UserAuthRepository {
    fun isLogin(): Boolean
    /**
     * Blocking login that returns the Panelist directly instead of a stream.
     */
    fun loginPanelistSync(userName: String, password: String): Panelist
    /**
     * Also blocking, and reports logout success as a Boolean.
     */
    fun logOutPanelistSync(): Boolean
    fun getLocalPanelist(): Panelist?
    fun refreshToken(userName: String?, password: String?): Call<LoginResponse?>
    fun softLogOut()
    /**
     * Synchronous, and reports the outcome as a Boolean.
     */
    fun migrateCredentials():Boolean
    val hasCredentials: Boolean
    /**
     * Whether the installation ID must be sent again.
     */
    var hasToRenewInstallationId: Boolean
}
