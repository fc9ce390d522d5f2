/*
 * Mutable holder for a banner's id, body text, icon and background ints, plus two id constants.
 */
package com.torreno.pokey.presentation.model.banner

data class Banner(
    var id: String,
    var body: String,
    var icon: Int,
    var background: Int
) {
    companion object {
        const val PREMIUM_BANNER = "PREMIUM"
        const val ATLAS_BANNER = "ATLAS"
    }
}
