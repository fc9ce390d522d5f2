/*
 * Answers remote-configuration questions by reading lists and values from the remote config data
 * store. For per-locale, per-shop and per-country lookups it picks the matching entry first and
 * falls back to an entry named "default". Other values are passed through, and two numeric ones
 * are converted with toInt.
 */
package com.torreno.pokey.data.repository

import com.torreno.pokey.data.datasource.RemoteConfigDataStore
import com.torreno.pokey.data.entity.InAppReviewConfigEntity
import com.torreno.pokey.data.entity.atlas.AtlasHelpUrlEntity
import com.torreno.pokey.data.entity.premium.HowToConfigPremiumUrlEntity
import com.torreno.pokey.data.entity.premium.SensicEntity
import com.torreno.pokey.domain.model.HelpCenterConfig
import com.torreno.pokey.domain.model.LandingPage
import com.torreno.pokey.domain.repositories.RemoteConfigRepository
import java.io.IOException
import java.util.Locale

class RemoteConfigRepositoryImpl(private val remoteConfigDataStore: RemoteConfigDataStore) :
    RemoteConfigRepository {

    /**
     * Only the entry's locale is lowercased, so callers must pass a lowercase locale or they get
     * the default URL. If no entry matches and there is no "default" entry, first throws
     * NoSuchElementException.
     */
    override fun getAtlasUrl(locale: String): String {
        val atlasUrlList: List<AtlasHelpUrlEntity> = remoteConfigDataStore.getAtlasUrlConfig()

        atlasUrlList.forEach { url ->
            if (url.locale.lowercase(Locale.ROOT) == locale) return url.url
        }

        return atlasUrlList.first { it.locale.lowercase(Locale.ROOT) == "default" }.url

    }

    /**
     * A null config returns 89 without any lookup. Shops are compared ignoring case, so "GOOGLE"
     * matches an entry "google". With no match, the "default" entry's period is used.
     */
    override fun getInAppReviewPeriod(shop: String): Int {

        val periodConfigList: List<InAppReviewConfigEntity> =
            remoteConfigDataStore.getInAppReviewConfig()?: return 89

        periodConfigList.forEach { url ->
            if (url.shop.equals(shop, ignoreCase = true) ) return url.period
        }

        return periodConfigList.first { it.shop.lowercase(Locale.ROOT) == "default" }.period

    }

    override fun isInAppReviewEnable(): Boolean = remoteConfigDataStore.isInAppReviewEnable()

    override fun getScopesiGeofenceEventEndpointURL(): String =
        remoteConfigDataStore.getGeofenceEventEndpointURL()

    override fun getScopesiLocationUpdateInterval(): Int =
        remoteConfigDataStore.getScopesiLocationUpdateInterval().toInt()

    override fun getScopesiSyncEndpointInterval(): Int =
        remoteConfigDataStore.getScopesiSyncEndpointInterval().toInt()

    override fun getScopesiApiKey(): String = remoteConfigDataStore.getScopesiApiKey()

    override fun getScopesiEndPoint(): String = remoteConfigDataStore.getScopesiEndPoint()

    override fun getHowToConfigPremiumUrl(locale: String): String {
        val howToConfigPremiumUrlList: List<HowToConfigPremiumUrlEntity> =
            remoteConfigDataStore.getHowToConfigPremiumUrlConfig()

        howToConfigPremiumUrlList.forEach { url ->
            if (url.locale.lowercase(Locale.ROOT) == locale) return url.url
        }

        return howToConfigPremiumUrlList.first { it.locale.lowercase(Locale.ROOT) == "default" }.url

    }


    override fun getSpecialDeviceWebViewUrl(): String =
        remoteConfigDataStore.getSpecialDeviceWebViewUrl()

    /**
     * The !! throws NullPointerException if the data store returns null.
     */
    override fun getSpecialDeviceHelpCenterUrl(): List<HelpCenterConfig> =
        remoteConfigDataStore.getSpecialDeviceHelpCenterUrls()!!

    /**
     * A "default" page must exist even when the country matches, or an IOException is thrown.
     * Countries are compared with case counted: for entries "ES" and "default", a request for "es"
     * gets the default page.
     */
    override fun getLandingPage(country: String): LandingPage {
        val list = remoteConfigDataStore.getLandingPages()
        val default = list.firstOrNull {
            it.country == "default"
        } ?: throw IOException("Error remote config, miss a default landing page")
        val pageByCountry = list.firstOrNull {
            it.country == country
        }
        return pageByCountry ?: default
    }

    override fun getTimeAskNotificationPermission(): Long =
        remoteConfigDataStore.getTimeAskNotificationPermission()

    override fun getSensicParams(): List<SensicEntity> = remoteConfigDataStore.getSensicParams()
}
