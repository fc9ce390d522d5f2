package com.torreno.pokey.domain.model.privacy

class PartnerPrivacySetting(
    var order: Int?,
    var name: String,
    var consentType: String,
    var accepted: Boolean
): Comparable<PartnerPrivacySetting>{
    /**
     * A null order counts as 0; equal orders compare as equal.
     */
    override fun compareTo(other: PartnerPrivacySetting): Int {
        return (order ?: 0).compareTo(other.order ?: 0)
    }

}
