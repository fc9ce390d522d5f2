/*
 * Holds the shipping contacts that Gson reads from a JSON key named with a hyphen.
 */
package com.torreno.pokey.data.responses

import com.google.gson.annotations.SerializedName
import com.torreno.pokey.data.entity.shippingcontact.ShippingContactEntity

class ShippingContactsResponse(

    @SerializedName("shipping-contacts")
    var shippingContactList: List<ShippingContactEntity>

)
