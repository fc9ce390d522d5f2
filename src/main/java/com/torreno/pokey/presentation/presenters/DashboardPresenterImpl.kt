package com.torreno.pokey.presentation.presenters

import com.torreno.pokey.domain.usecases.DashboardTab

/**
 * Any unknown or mismatched name, including one in lower case, falls back to SHOP.
 */
private fun String.toDashboardTap(): DashboardTab {
    return when (this) {
        "SURVEY" -> DashboardTab.SURVEY
        "ACCOUNT" -> DashboardTab.ACCOUNT
        "SHOP" -> DashboardTab.SHOP
        "PREMIUM" -> DashboardTab.PREMIUM
        else -> DashboardTab.SHOP
    }
}
