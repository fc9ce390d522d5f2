/*
 * Privacy settings screen contract. The load callback receives a nullable list of partner settings
 * and a separate nullable Facebook setting. Other calls toggle the header and the general consent
 * list and open a confirmation dialog for a tapped switch. They also open the privacy policy info
 * and a consent detail screen for the list.
 */
package com.torreno.pokey.presentation.ui.activities.interfaces

import com.torreno.pokey.presentation.extensions.LorvitecSwitch
import com.torreno.pokey.presentation.model.privacy.PartnerPrivacySetting
import com.torreno.pokey.presentation.viewmodels.states.account.PrivacySettingState

interface PrivacySettingsView : BaseView {
    fun loadPrivacySettingsSuccess(
        privacySettingList: List<PartnerPrivacySetting>?,
        facebookSetting: PartnerPrivacySetting?
    )
    fun setFacebookSetting(setting: PartnerPrivacySetting)
    fun updatePrivacyStates(state: PrivacySettingState)
    fun openConfirmationDialog(itemView: LorvitecSwitch)
    fun initView()
    fun openInfoPrivacyPolicy()
    fun showHeader()
    fun hideHeader()
    fun hideGeneralConsentList()
    fun showGeneralConsentList()
    fun openConsentDetailActivity(privacySettingList: List<PartnerPrivacySetting>?)
}
