/*
 * Contract for recording when notification permission was last requested.
 */
package com.torreno.pokey.data.datasource

interface NotificationLocalDataSource {
    fun getLastTimeAskPermission(): Long
    fun updateLastTimeAskPermission()
}
