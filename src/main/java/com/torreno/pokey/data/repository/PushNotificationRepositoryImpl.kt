/*
 * Hands reading and refreshing the last time notification permission was asked for straight to the
 * local notification data source, adding no logic.
 */
package com.torreno.pokey.data.repository

import com.torreno.pokey.data.datasource.NotificationLocalDataSource
import com.torreno.pokey.domain.repositories.PushNotificationRepository

class PushNotificationRepositoryImpl (private val localDataStore: NotificationLocalDataSource):
    PushNotificationRepository{

    override fun getLastTimeAskPermission(): Long =localDataStore.getLastTimeAskPermission()

    override fun updateLastTimeAskPermission() {
        localDataStore.updateLastTimeAskPermission()
    }
}
