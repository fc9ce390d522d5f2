/*
 * Declares error reporting for a panelist, with overloads for Exception and Throwable, each
 * emitting a Retrofit Response with no body.
 */
package com.torreno.pokey.domain.repositories

import io.reactivex.Observable
import retrofit2.Response

interface LorvitecLogRepository {
    fun log(panelistId: String, error: Exception): Observable<Response<Void>>
    fun log(panelistId: String, error: Throwable): Observable<Response<Void>>

}
