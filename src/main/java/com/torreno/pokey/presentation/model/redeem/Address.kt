/*
 * Street holder that is Parcelable so ShippingContact can nest it when parcelled.
 */
package com.torreno.pokey.presentation.model.redeem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Address(var street: String) : Parcelable
