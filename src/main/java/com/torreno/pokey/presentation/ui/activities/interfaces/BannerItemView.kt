/*
 * Callback for a banner tap, identified only by its string id.
 */
package com.torreno.pokey.presentation.ui.activities.interfaces

interface BannerItemView {
    fun bannerItemSelected(bannerId: String)
}
