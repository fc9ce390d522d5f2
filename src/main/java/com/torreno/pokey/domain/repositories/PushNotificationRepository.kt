/*
 * Declares storage of when notification permission was last requested, read back as a Long.
 */
package com.torreno.pokey.domain.repositories

interface PushNotificationRepository {
    fun updateLastTimeAskPermission()
    fun getLastTimeAskPermission(): Long
}
