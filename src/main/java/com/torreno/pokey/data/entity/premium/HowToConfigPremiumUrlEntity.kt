/*
 * Pairs a locale string with a URL string in one mutable holder.
 */
package com.torreno.pokey.data.entity.premium

data class HowToConfigPremiumUrlEntity(
        var locale: String,
        var url: String
)
