/*
 * True when usage-stats access is not set or the accessibility permission is not granted; false
 * only when both are in place.
 */
package com.torreno.pokey.domain.usecases.premium

import com.torreno.pokey.domain.mappers.TrackerManager

import javax.inject.Inject

class ShouldShowPartiallyActiveLabelUseCase @Inject constructor() {

    fun execute(): Boolean {
        val usageStatsSet = TrackerManager.getInstance().isUsageStatsSet
        val accessibilityGranted = TrackerManager.getInstance().isAccessibilityPermissionGranted
        return !usageStatsSet || !accessibilityGranted
    }
}
