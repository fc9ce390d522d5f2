/*
 * Contract for the account screen presenter: one click handler per section, profile and privacy
 * loading, logout, and separate view and presenter teardown hooks.
 */
package com.torreno.pokey.domain.presenters

interface AccountPresenter {
    fun clickPersonalInfo()
    fun clickShippingAddress()
    fun clickShellsAmount()
    fun clickAtlasSection()
    fun clickHistory()
    fun clickHelp()
    fun clickQaInfo()
    fun checkLocationStatus(forceOpenSetting: Boolean, forceOpenAtlasConfigurationActivity: Boolean)
    fun onDestroyView()
    fun onDestroy()
    /**
     * Unlike the load methods, this returns its value directly, as a String rather than a number.
     */
    fun getPointsPanelist(): String
    fun loadPanelistProfile()
    fun logOut()
    fun clickChangePassword()
    fun updateKorusPanelist()
    fun getPartnersPrivacySettings()
    fun clickPrivacySettings()
}
