/*
 * Carries one named consent type and whether it was accepted, as Parcelable.
 */
package com.torreno.pokey.presentation.model.privacy

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PartnerPrivacySetting(var name:String, var consentType: String, var accepted:Boolean): Parcelable
