/*
 * Keeps the two session cookies in SharedPreferences and extracts them from the Cookie headers of
 * the request behind an OkHttp response. It also reads stored login credentials and hands re-login
 * to RefreshTokenUseCase. The getters return "" instead of null, so isValidToken compares request
 * values against "" when nothing has been saved.
 */
package com.torreno.pokey.data.network.auth.presenter

import android.content.SharedPreferences
import com.torreno.pokey.data.datasource.UserInfoLocalDataSource
import com.torreno.pokey.data.responses.login.LoginResponse
import com.torreno.pokey.data.responses.login.UpdatesMessagesEntity
import com.torreno.pokey.domain.usecases.auth.RefreshTokenUseCase
import java.io.IOException
import okhttp3.Response

class RetrofitPresenterImpl(private val refreshTokenUseCase: RefreshTokenUseCase,
                            private val sharedPreferences: SharedPreferences,
                            private val userInfoLocalDataSource: UserInfoLocalDataSource) : RetrofitPresenter {

    /**
     * Returns true when either request cookie differs from its stored value, and false only when
     * both match. For example, a stored JSESSIONID of "a" and a request value of "b" gives true
     * even if the AWSELB values are equal.
     */
    override fun isValidToken(jSessionIdFromRequest: String?, awselbTokenFromRequest: String?): Boolean {
        return (getSavedJsessionIdToken() != jSessionIdFromRequest
                || getSavedAwselbToken() != awselbTokenFromRequest)
    }

    override fun getSavedJsessionIdToken(): String {
        return sharedPreferences.getString("sessionCookie", "") ?: ""
    }

    override fun saveJsessionIdToken(jsession: String) {
        sharedPreferences.edit().putString("sessionCookie", jsession).apply()
    }

    override fun getSavedAwselbToken(): String {
        return sharedPreferences.getString("awselb_sessionCookie", "") ?: ""
    }

    override fun savedAwselbToken(awselb: String) {
        sharedPreferences.edit().putString("awselb_sessionCookie", awselb).apply()
    }

    override fun getJsessionIdTokenFromCurrentRequest(response: Response): String {
        // headers("Cookie") returns every Cookie header value of the request. The first value
        // containing the substring is returned whole, not just that cookie's value, and "" is
        // returned when none matches.
        val cookieJSession = response.request().headers("Cookie")
        for (cookie in cookieJSession) {
            if (cookie.contains("JSESSIONID")) return cookie
        }
        return ""
    }

    override fun getAwselbTokenFromCurrentRequest(response: Response): String {
        val cookieAwselb = response.request().headers("Cookie")
        for (cookie in cookieAwselb) {
            if (cookie.contains("AWSELB")) return cookie
        }
        return ""
    }

    override fun getUserName(): String {
        // Missing credentials yield "" rather than null, matching the password getter below.
        return userInfoLocalDataSource.credentials?.email ?: ""
    }

    override fun getPassword(): String {
        return userInfoLocalDataSource.credentials?.password ?: ""
    }

    @Throws(IOException::class)
    override fun refreshToken(userName: String, userPassword: String): retrofit2.Response<LoginResponse> {
        // Returns the use case's response directly, and an IOException from the call propagates to
        // the caller.
        return refreshTokenUseCase.execute(RefreshTokenUseCase.Params.forRefreshToken(userName, userPassword))
    }

    override fun saveUpdatesMessages(updatesMessagesList: List<UpdatesMessagesEntity>?) {
        // contains relies on UpdatesMessagesEntity equality. A null list gives null, which falls
        // to the else branch. This method only ever sets the flag to true and never clears it.
        when (updatesMessagesList?.contains(UpdatesMessagesEntity("UNFROZEN"))) {
            true -> sharedPreferences.edit().putBoolean("HAS_TO_SHOW_UNFROZEN_MESSAGE", true).apply()
            else -> {}
        }
    }
}
