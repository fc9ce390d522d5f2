/*
 * Declares synchronous reads of remote config values. These cover the landing page per country,
 * URLs, Sensic parameters, Scopesi settings, in-app review switches and help-center entries.
 */
package com.torreno.pokey.domain.repositories

import com.torreno.pokey.data.entity.premium.SensicEntity
import com.torreno.pokey.domain.model.HelpCenterConfig
import com.torreno.pokey.domain.model.LandingPage

interface RemoteConfigRepository {

    fun getLandingPage(country: String): LandingPage
    fun getAtlasUrl(locale: String): String
    fun getSensicParams(): List<SensicEntity>
    fun getTimeAskNotificationPermission(): Long
    /**
     * The two Scopesi intervals are Ints, while the notification permission time above is a Long.
     */
    fun getScopesiSyncEndpointInterval(): Int
    fun getScopesiLocationUpdateInterval(): Int
    fun getScopesiApiKey(): String
    fun getScopesiEndPoint(): String
    fun getScopesiGeofenceEventEndpointURL(): String
    fun isInAppReviewEnable(): Boolean
    /**
     * The review period is looked up per shop, unlike the global isInAppReviewEnable switch.
     */
    fun getInAppReviewPeriod(shop: String): Int
    fun getSpecialDeviceWebViewUrl(): String
    fun getSpecialDeviceHelpCenterUrl(): List<HelpCenterConfig>
    fun getHowToConfigPremiumUrl(shop: String): String

}
