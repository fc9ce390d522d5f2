package com.torreno.pokey.domain.model.privacy

class PartnerPrivacySetting(
    var order: Int?,
    var name: String,
    var consentType: String,
    var accepted: Boolean
): Comparable<PartnerPrivacySetting>{
    /**
     * A null order counts as 0 here and as 1 for other; equal orders return 1, so the result is
     * never 0.
     */
    override fun compareTo(other: PartnerPrivacySetting): Int {
        return if ((order ?: 0) < (other.order ?: 1)) -1
        else 1
    }

}
