/*
 * Implements the authenticator presenter on top of the app's shared preferences and
 * RefreshTokenUseCase. The stored session token comes from the "sessionCookie" preference and is
 * compared with the Cookie header of the request that produced the response. refreshToken returns
 * the use case's Retrofit response directly.
 */
package com.torreno.pokey.data.network.auth.presenter

import com.torreno.pokey.BaseApplication
import com.torreno.pokey.data.responses.login.LoginResponse
import com.torreno.pokey.data.responses.login.UpdatesMessagesEntity
import com.torreno.pokey.domain.usecases.auth.RefreshTokenUseCase

import okhttp3.Response


class RetrofitAuthenticatorPresenterImpl(private val refreshTokenUseCase: RefreshTokenUseCase) : RetrofitAuthenticatorPresenter {

    /**
     * Returns true when the tokens differ, for example when the request was sent with "A" while
     * "B" is now stored.
     */
    override fun isValidToken(tokenFromRequest: String?): Boolean {
        return getSavedToken() != tokenFromRequest
    }

    override fun getSavedToken(): String? {
        val editor = BaseApplication.getApp().sharedPreferences
        return editor.getString("sessionCookie", "")
    }

    override fun getTokenFromCurrentRequest(response: Response): String? {
        return response.request().header("Cookie")
    }

    override fun refreshToken(userName: String, userPassword: String): retrofit2.Response<LoginResponse> {
        return refreshTokenUseCase.execute(RefreshTokenUseCase.Params.forRefreshToken(userName, userPassword))
    }

    override fun saveUpdatesMessages(updatesMessagesList: List<UpdatesMessagesEntity>?) {
        val updateMessagesFrozen = UpdatesMessagesEntity("UNFROZEN")
        // A null list skips the write, and this method only ever sets the flag to true, never
        // clears it.
        if (updatesMessagesList?.contains(updateMessagesFrozen) == true) {
            BaseApplication.getApp().sharedPreferences.edit().putBoolean("HAS_TO_SHOW_UNFROZEN_MESSAGE", true).apply()
        }
    }


}
