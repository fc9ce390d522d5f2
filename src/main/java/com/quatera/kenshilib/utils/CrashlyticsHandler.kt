/*
 * Forwards identifiers and messages to one Firebase Crashlytics instance that every call on this
 * singleton shares. Identifiers are passed on only when they are non-null and non-empty, so a
 * blank value leaves the earlier one in place. Each logged message is recorded both as a log line
 * and as a non-fatal exception, and then pending reports are sent.
 */
package com.quatera.kenshilib.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics

object CrashlyticsHandler {
    /**
     * The instance is fetched when the object is first used, so the default Firebase app must
     * exist by then.
     */
    private var mFirebaseCrashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    fun initialize(id: String?) {
        setFirebaseId(id)
    }

    fun logCrashlyticsEvent(message: String) {
        logEvent(message)
    }

    fun setFirebaseId(id: String?) {
        if (id != null && id.isNotEmpty()) {
            setId(id)
        }
    }

    private fun setId(id: String) {
        mFirebaseCrashlytics.setUserId(id)
    }

    fun setCustomId(externalId: String?, androidId: String?, deviceId: String?) {
        if (!externalId.isNullOrEmpty()) {
            mFirebaseCrashlytics.setCustomKey("EXTERNAL_ID", externalId)
        }
        if (!androidId.isNullOrEmpty()) {
            mFirebaseCrashlytics.setCustomKey("ANDROID_ID", androidId)
        }
        if (!deviceId.isNullOrEmpty()) {
            mFirebaseCrashlytics.setCustomKey("DEVICE_ID", deviceId)
        }
    }

    /**
     * Joins both IDs with a pipe, so "123" and "abc" give "123|abc"; the result is null if either
     * is missing.
     */
    fun createFirebaseId(panelistId: String?, androidId: String?): String? {
        if (!panelistId.isNullOrEmpty()) {
            if (!androidId.isNullOrEmpty()) {
                return "$panelistId|$androidId"
            }
        }
        return null
    }

    private fun logEvent(message: String) {
        mFirebaseCrashlytics.log(message)
        mFirebaseCrashlytics.recordException(RuntimeException(message))
        mFirebaseCrashlytics.sendUnsentReports()
    }
}
