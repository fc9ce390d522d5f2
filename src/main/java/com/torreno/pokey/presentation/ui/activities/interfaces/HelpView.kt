/*
 * Help screen contract for opening the conditions, about, privacy, help center and contact pages;
 * only the contact form takes a Uri rather than a String.
 */
package com.torreno.pokey.presentation.ui.activities.interfaces

import android.net.Uri

interface HelpView : BaseView {
    fun openGeneralConditionsActivity(url: String)
    fun openAboutLorvitecActivity(url: String)
    fun openContactForm(url: Uri)
    fun openPrivacyPolicy(url: String)
    fun openHelpCenterActivity(url: String)
}
