/*
 * Declares how a notification token is refreshed together with the login info, emitting a Boolean
 * result.
 */
package com.torreno.pokey.domain.repositories

import com.torreno.pokey.data.requests.LoginInfoBody
import io.reactivex.Observable

interface TokenNotificationRepository {
    fun refreshTokenNotification(token: String, loginInfoBody: LoginInfoBody): Observable<Boolean>
}
