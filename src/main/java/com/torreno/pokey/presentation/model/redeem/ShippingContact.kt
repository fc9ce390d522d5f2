/*
 * Recipient details a Redeem may carry, parcelled through all nine constructor properties.
 */
package com.torreno.pokey.presentation.model.redeem

import android.os.Parcelable
import com.torreno.pokey.presentation.model.panelist.RegionLevel
import com.torreno.pokey.presentation.model.shippingcontact.IdentityDocument
import kotlinx.parcelize.Parcelize

/**
 * Only phones can be edited in place; id, address, company, identityDocument and regionLevels may
 * be null.
 */
@Parcelize
class ShippingContact(var id: String?, var name: String, var surname1: String, var surname2: String, var regionLevels: List<RegionLevel>?, var phones: MutableList<String>, var address: Address?, var company: String?, var identityDocument: IdentityDocument?): Parcelable
