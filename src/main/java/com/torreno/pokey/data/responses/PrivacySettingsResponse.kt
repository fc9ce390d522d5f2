/*
 * Groups privacy entries by partner; all three lists are nullable, so callers must null-check
 * before use.
 */
package com.torreno.pokey.data.responses

import com.torreno.pokey.data.entity.privacy.PartnerPrivacyEntity

class PrivacySettingsResponse(

        var facebook: List<PartnerPrivacyEntity>?,
        var kantar: List<PartnerPrivacyEntity>?,
        var torreno: List<PartnerPrivacyEntity>?
)
