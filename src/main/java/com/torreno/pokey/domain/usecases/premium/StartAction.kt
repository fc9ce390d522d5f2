/*
 * Lists twelve named start actions; the enum holds no data or behavior, so callers decide what
 * each one triggers.
 */
package com.torreno.pokey.domain.usecases.premium

enum class StartAction {
    OPEN_URL,
    OPEN_TAB_SURVEY,
    OPEN_TAB_PREMIUM,
    OPEN_TAB_ACCOUNT,
    OPEN_PREMIUM_CONFIG,
    OPEN_ATLAS_CONFIG,
    WKP_TRACKER_START_APP,
    DEFAULT,
    DEEP_LINK_TAB_PREMIUM,
    DEEP_LINK_ATLAS_CONFIG,
    DEEP_LINK_TAB_SURVEY,
    OPEN_TAB_SHOP
}
