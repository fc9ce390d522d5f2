/*
 * Declares a panelist's partner privacy consents: list them, update either the Facebook or the
 * general consent from a PartnerPrivacySetting, and build web view URLs.
 */
package com.torreno.pokey.domain.repositories

import com.torreno.pokey.domain.model.privacy.PartnerPrivacySetting
import io.reactivex.Flowable

interface PrivacySettingsRepository {
    fun getPrivacySettings(panelistId:String): Flowable<List<PartnerPrivacySetting>>
    /**
     * Each update sends one PartnerPrivacySetting and emits a Boolean result.
     */
    fun updateFacebookConsent(panelistId:String, partnerPrivacySetting: PartnerPrivacySetting): Flowable<Boolean>
    fun updateGeneralConsent(panelistId:String, partnerPrivacySetting: PartnerPrivacySetting): Flowable<Boolean>
    /**
     * Builds the URL synchronously from a path and the panelist ID; no request is made through a
     * stream.
     */
    fun getDetailWebViewUrl(path: String, panelistId: String): String
    fun getDashboardWebViewUrl(shop : String, panelistId: String) : String
}
