/*
 * Declares error logging for a panelist, with overloads for Throwable and Exception.
 */
package com.torreno.pokey.domain.repositories

interface FirebaseLogRepository {
    fun log(panelistId: String, error: Throwable)
    fun log(panelistId: String, error: Exception)
}
