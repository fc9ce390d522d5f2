/*
 * Declares the operations that compare a request's session token with the stored one, log in again
 * with credentials, and record update messages.
 */
package com.torreno.pokey.data.network.auth.presenter

import com.torreno.pokey.data.responses.login.LoginResponse
import com.torreno.pokey.data.responses.login.UpdatesMessagesEntity

import okhttp3.Response


interface RetrofitAuthenticatorPresenter {
    fun isValidToken(tokenFromRequest: String?): Boolean
    fun getSavedToken(): String?
    fun getTokenFromCurrentRequest(response: Response): String?
    fun refreshToken(userName: String, userPassword: String): retrofit2.Response<LoginResponse>
    fun saveUpdatesMessages(updatesMessagesList: List<UpdatesMessagesEntity>?)
}
