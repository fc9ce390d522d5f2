/*
 * Holds a name with a mutable flag for whether it was accepted.
 */
package com.torreno.pokey.data.entity.privacy

class PartnerPrivacyEntity (
        var name: String,
        var accepted: Boolean
)
