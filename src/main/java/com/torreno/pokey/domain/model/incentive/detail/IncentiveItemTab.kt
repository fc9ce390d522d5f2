/*
 * Holds one incentive detail tab; body text, video and image URL may each be null.
 */
package com.torreno.pokey.domain.model.incentive.detail

data class IncentiveItemTab(
        var tabTipo: String,
        var locale: String,
        var titulo: String,
        var content: String?,
        var video: String?,
        var imageUrl: String?
)
