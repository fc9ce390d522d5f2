/*
 * Blocks to fetch the Firebase messaging token, giving an empty string on failure or null.
 */
package com.torreno.pokey.data.datasource

import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging

class FirebaseTokenProvider {
    fun getToken(): String {
        val task = FirebaseMessaging.getInstance().token
        return try {
            // Tasks.await throws if called from the main thread.
            Tasks.await(task)
            task.getResult(Exception::class.java) ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
