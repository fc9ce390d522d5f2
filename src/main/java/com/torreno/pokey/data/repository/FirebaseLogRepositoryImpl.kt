/*
 * Reports errors to Firebase Crashlytics. Both overloads log the message, or toString when the
 * message is null, then tag the panelist ID as user ID, then record the exception.
 */
package com.torreno.pokey.data.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.torreno.pokey.data.datasource.LocalDataStore
import com.torreno.pokey.domain.repositories.FirebaseLogRepository

class FirebaseLogRepositoryImpl(val localDataStore:LocalDataStore) : FirebaseLogRepository {
    override fun log(panelistId:String, error: Exception) {
        FirebaseCrashlytics.getInstance().log(error.message ?: error.toString())
        // The user ID is set before recordException so that the recorded report carries it.
        FirebaseCrashlytics.getInstance().setUserId(panelistId)
        FirebaseCrashlytics.getInstance().recordException(error)
    }

    override fun log(panelistId:String,error: Throwable) {
        FirebaseCrashlytics.getInstance().log(error.message ?: error.toString())
        FirebaseCrashlytics.getInstance().setUserId(panelistId)
        FirebaseCrashlytics.getInstance().recordException(error)

    }
}
