/*
 * Sends error reports to the public cloud as a LogErrorBody. Both overloads build the same body
 * from the error's message, or its toString when the message is null. The body also carries the
 * fixed "ERROR" and "ANDROID" values, the panelist ID, device brand and model, the app version
 * name and the SDK level.
 */
package com.torreno.pokey.data.repository

import android.os.Build
import com.torreno.pokey.BaseApplication
import com.torreno.pokey.data.datasource.PublicCloudDataStore
import com.torreno.pokey.data.entity.LogErrorBody
import com.torreno.pokey.domain.repositories.LorvitecLogRepository
import io.reactivex.Observable
import retrofit2.Response

class LorvitecLogRepositoryImpl(private val publicCloudDataStore: PublicCloudDataStore) : LorvitecLogRepository {

    override fun log(panelistId: String, error: Exception): Observable<Response<Void>> {
        val message = error.message
        // A null message falls back to toString, which names the exception class, so the body
        // never carries a null message.
        val errorMessage = when {
            message != null -> {
                message
            }
            else -> {
                error.toString()
            }
        }

        // The device field joins brand and model with a colon, and the SDK level is sent as text,
        // so 33 becomes "33".
        return publicCloudDataStore.logError(LogErrorBody(errorMessage,
                "ERROR",
                "ANDROID",
                panelistId,
                (Build.BRAND + ":" + Build.MODEL),
                (BaseApplication.getApp().applicationVersionName),
                Build.VERSION.SDK_INT.toString()))
    }

    override fun log(panelistId: String, error: Throwable): Observable<Response<Void>> {
        val message = error.message
        // This is the same fallback as the Exception overload, so any Throwable produces an
        // identical body shape.
        val errorMessage = when {
            message != null -> {
                message
            }
            else -> {
                error.toString()
            }
        }

        return publicCloudDataStore.logError(LogErrorBody(errorMessage,
                "ERROR",
                "ANDROID",
                panelistId,
                (Build.BRAND + ":" + Build.MODEL),
                BaseApplication.getApp().applicationVersionName,
                Build.VERSION.SDK_INT.toString()))
    }

}
