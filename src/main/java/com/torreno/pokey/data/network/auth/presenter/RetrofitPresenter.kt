/*
 * Declares the session-cookie handling for network authentication. It saves and reads stored
 * JSESSIONID and AWSELB cookies, pulls them from a request's Cookie headers, supplies stored
 * credentials for a re-login, and records server update messages.
 */
package com.torreno.pokey.data.network.auth.presenter

import com.torreno.pokey.data.responses.login.LoginResponse
import com.torreno.pokey.data.responses.login.UpdatesMessagesEntity
import java.io.IOException
import okhttp3.Response

interface RetrofitPresenter {

    fun savedAwselbToken(awselb: String)

    fun getSavedAwselbToken(): String?

    fun getSavedJsessionIdToken(): String?

    fun saveJsessionIdToken(jsession: String)

    /**
     * Takes an OkHttp Response but reads the cookie from the request that produced it, not from
     * the response headers.
     */
    fun getJsessionIdTokenFromCurrentRequest(response: Response): String

    fun getAwselbTokenFromCurrentRequest(response: Response): String

    fun getUserName(): String?

    fun getPassword(): String?

    @Throws(IOException::class)
    fun refreshToken(userName: String, userPassword: String): retrofit2.Response<LoginResponse>?

    fun isValidToken(jSessionIdFromRequest: String?, awselbTokenFromRequest: String?): Boolean

    fun saveUpdatesMessages(updatesMessagesList: List<UpdatesMessagesEntity>?)
}
