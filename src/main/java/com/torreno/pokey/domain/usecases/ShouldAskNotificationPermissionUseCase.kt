/*
 * Decides whether to ask for notification permission from the remote-config interval in days and
 * the last recorded ask.
 */
package com.torreno.pokey.domain.usecases

import com.torreno.pokey.domain.repositories.PushNotificationRepository
import com.torreno.pokey.domain.repositories.RemoteConfigRepository
import javax.inject.Inject

class ShouldAskNotificationPermissionUseCase @Inject constructor(
        private val remoteConfigRepository: RemoteConfigRepository,
        private val pushNotificationRepository: PushNotificationRepository
) {

    fun execute(): Boolean {
        val timeAskNotificationPermission = remoteConfigRepository.getTimeAskNotificationPermission()
        val lastTimeAskPermission = pushNotificationRepository.getLastTimeAskPermission()
        val dayInMs = 86_400_000
        // Example: with an interval of 3 the limit is 259,200,000 ms, so an ask two days ago
        // returns false. After more than three days it returns true and records the current ask,
        // which restarts the interval.
        return if (System.currentTimeMillis() - lastTimeAskPermission > dayInMs * timeAskNotificationPermission) {
            pushNotificationRepository.updateLastTimeAskPermission()
            true
        } else {
            false
        }
    }
}
