/*
 * Contract for the help screen's link clicks and teardown.
 */
package com.torreno.pokey.domain.presenters

interface HelpPresenter {

    fun clickHelpCenter()
    fun clickContact()
    fun clickGeneralConditions()
    fun clickPrivacyPolicy()
    fun clickAboutLorvitec()
    fun onDestroy()
}
