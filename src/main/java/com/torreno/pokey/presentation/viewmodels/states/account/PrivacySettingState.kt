/*
 * Lists the results a privacy-settings view model can report, from loaded consent lists to
 * confirmation prompts and update outcomes.
 */
package com.torreno.pokey.presentation.viewmodels.states.account

import com.torreno.pokey.presentation.extensions.LorvitecSwitch
import com.torreno.pokey.presentation.model.privacy.PartnerPrivacySetting

sealed class PrivacySettingState {
    /**
     * Plain classes, not data classes, so two instances are equal only if they are the same
     * object.
     */
    class LoadGeneralListSuccess(val generalList: List<PartnerPrivacySetting>, val facebookSetting: PartnerPrivacySetting?) : PrivacySettingState()
    class OpenConsentDetail(val list: List<PartnerPrivacySetting>?) : PrivacySettingState()
    class ShowConfirmationDialog(val buttonView: LorvitecSwitch) : PrivacySettingState()
    object UpdatePrivacySuccess : PrivacySettingState()
    object UpdatePrivacyError : PrivacySettingState()
    object OpenFacebookMoreInfo : PrivacySettingState()
}
