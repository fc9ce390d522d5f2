/*
 * Mutable holder pairing a banner id and body text with integer icon and background values.
 */
package com.torreno.pokey.data.entity

class BannerEntity(
        var id: String,
        var body: String,
        var icon: Int,
        var background: Int
)
