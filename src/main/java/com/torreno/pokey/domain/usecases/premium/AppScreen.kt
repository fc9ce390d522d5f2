/*
 * Launch destinations GetStartScreenUseCase can resolve, with DEFAULT as the fallback.
 */
package com.torreno.pokey.domain.usecases.premium

enum class AppScreen {
    DASHBOARD_ACTIVITY,
    PREMIUM_ACTIVITY,
    BROWSER,
    ATLAS_ACTIVITY,
    PREMIUM_ACTIVITY_FROM_WKP,
    DEFAULT
}
