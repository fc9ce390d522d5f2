/*
 * Holds a value string and its type, with the type written under "value-type".
 */
package com.torreno.pokey.data.requests.account

import com.google.gson.annotations.SerializedName

class RegionValueBody(@SerializedName("value-type") var valueType: String, var value: String)
