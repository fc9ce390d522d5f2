/*
 * Reads values from Firebase Remote Config by fixed key and turns them into app types. Numeric,
 * boolean and string keys are returned as the library gives them. JSON keys are parsed with Gson
 * into a response wrapper, and that wrapper's inner list is returned. The class keeps no state of
 * its own, so each call reflects whatever values the FirebaseRemoteConfig instance currently has
 * active.
 */
package com.torreno.pokey.data.datasource

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.torreno.pokey.data.entity.InAppReviewConfigEntity
import com.torreno.pokey.data.entity.atlas.AtlasHelpUrlEntity
import com.torreno.pokey.data.entity.premium.HowToConfigPremiumUrlEntity
import com.torreno.pokey.data.entity.premium.SensicEntity
import com.torreno.pokey.data.responses.HelpCenterResponse
import com.torreno.pokey.data.responses.InAppReviewConfigResponse
import com.torreno.pokey.data.responses.atlas.AtlasHelpUrlResponse
import com.torreno.pokey.data.responses.login.LandingPageResponse
import com.torreno.pokey.data.responses.login.toListLandingPages
import com.torreno.pokey.data.responses.premium.HowToConfigPremiumUrlResponse
import com.torreno.pokey.data.responses.premium.SensicParamsResponse
import com.torreno.pokey.domain.model.HelpCenterConfig
import com.torreno.pokey.domain.model.LandingPage

/**
 * Data store for remote config
 */
class RemoteConfigDataStore(private val remoteConfig: FirebaseRemoteConfig,
                            private val gson: Gson) {


    /**
     * returns the atlas help center urls configured at firebase
     */
    fun getAtlasUrlConfig() : List<AtlasHelpUrlEntity> {
        val atlasConfigUrl = remoteConfig.getString("atlas_help_center_urls")
        // The parsed response's atlasHelpCenterUrls list is returned as is, with no empty-list
        // fallback.
        return Gson().fromJson(atlasConfigUrl,AtlasHelpUrlResponse::class.java).atlasHelpCenterUrls
    }

    fun getHowToConfigPremiumUrlConfig() : List<HowToConfigPremiumUrlEntity> {
        val howToConfigPremiumUrl = remoteConfig.getString("how_to_config_premium_urls")
        // component1() is the response's first component, so reordering
        // HowToConfigPremiumUrlResponse's constructor would change what this returns.
        return gson.fromJson(howToConfigPremiumUrl, HowToConfigPremiumUrlResponse::class.java).component1()
    }

    /**
     * returns time to refresh the maid
     */
    fun getTimeRefreshMaid(): Long {
        // Remote Config returns 0 for a key with no value, so this and the other getLong readers
        // give 0 when the key is unset.
        return remoteConfig.getLong("maid_update_frequency")
    }

    fun isInAppReviewEnable(): Boolean {
       // An unset key reads as false, so the review stays off unless the config turns it on.
       return remoteConfig.getBoolean("in_app_review_enable")
    }

    fun getInAppReviewConfig(): List<InAppReviewConfigEntity> {
        val inAppConfig = remoteConfig.getString("in_app_review_config")
        // A missing or null list in the JSON becomes an empty list.
        return gson.fromJson(inAppConfig, InAppReviewConfigResponse::class.java).component1().orEmpty()
    }

    fun getScopesiLocationUpdateInterval(): Long {
        return remoteConfig.getLong("scopesi_location_update_interval")
    }

    fun getScopesiSyncEndpointInterval(): Long {
        return remoteConfig.getLong("scopesi_sync_endpoint_interval")
    }

    fun getScopesiApiKey(): String {
        return remoteConfig.getString("scopesi_api_key")
    }

    fun getScopesiEndPoint(): String {
        return remoteConfig.getString("scopesi_end_point")
    }

    fun getSpecialDeviceHelpCenterUrls(): List<HelpCenterConfig> {
        val helpCenterConfig = remoteConfig.getString("special_device_help_center_url")
        // A missing helpCenterUrls field yields an empty list rather than null.
        return gson.fromJson(helpCenterConfig, HelpCenterResponse::class.java).helpCenterUrls.orEmpty()
    }

    fun getSpecialDeviceWebViewUrl(): String {
        return remoteConfig.getString( "special_device_web_view_url")
    }

    fun getGeofenceEventEndpointURL(): String {
        return remoteConfig.getString("scopesi_geofence_endpoint_url")
    }

    fun getLandingPages(): List<LandingPage> {
        val configLandingPages = remoteConfig.getString("landing_page_list")
        // An empty config string returns an empty list without calling Gson.
        return if (configLandingPages.isEmpty()) {
            listOf()
        } else {
            // The value is a top-level JSON array, so it is parsed as an array of responses, then
            // mapped to domain pages by toListLandingPages.
            gson.fromJson(configLandingPages, Array<LandingPageResponse>::class.java)
                .toList().toListLandingPages()
        }
    }

    fun getTimeAskNotificationPermission(): Long {
        return remoteConfig.getLong("ask_notification_permission_frequency")
    }

    fun getSensicParams(): List<SensicEntity> {
        val sensicParams = remoteConfig.getString("config_sensic_params")
        // Unlike the review and help center readers, there is no orEmpty fallback here, so a null
        // configSensicParams is returned as is.
        return gson.fromJson(sensicParams, SensicParamsResponse::class.java).configSensicParams
    }
}
