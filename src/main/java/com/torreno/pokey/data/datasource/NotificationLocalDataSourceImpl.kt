/*
 * Records in SharedPreferences when notification permission was last asked, as epoch milliseconds.
 */
package com.torreno.pokey.data.datasource

import android.content.SharedPreferences

class NotificationLocalDataSourceImpl(
    val preferences: SharedPreferences
) : NotificationLocalDataSource {

    override fun getLastTimeAskPermission(): Long {
        // Returns 0 when nothing has been stored yet, the epoch itself.
        return preferences.getLong(ASK_NOTIFICATION_PERMISSION_LAST_TIME, 0)
    }

    override fun updateLastTimeAskPermission() {
        // Stores the current wall-clock time; apply writes asynchronously.
        preferences.edit().putLong(ASK_NOTIFICATION_PERMISSION_LAST_TIME, System.currentTimeMillis()).apply()
    }

    companion object {
        private const val ASK_NOTIFICATION_PERMISSION_LAST_TIME = "ask-notification-permission-last-time"
    }

}
