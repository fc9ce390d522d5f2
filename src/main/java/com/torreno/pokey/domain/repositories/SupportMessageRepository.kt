/*
 * Declares sending a support message with a subject and sub-subject, emitting a Boolean result.
 */
package com.torreno.pokey.domain.repositories

import io.reactivex.Observable

interface SupportMessageRepository {
    fun sendSupportMessage(subject: String, subSubject: String, message: String): Observable<Boolean>
}
