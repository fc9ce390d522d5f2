/*
 * Holds whether the survey badge shows and which tab is selected.
 */
package com.torreno.pokey.domain.usecases

data class NavigationTapSettings(
        val badgeSurvey: Boolean,
        val tap: DashboardTab
)
