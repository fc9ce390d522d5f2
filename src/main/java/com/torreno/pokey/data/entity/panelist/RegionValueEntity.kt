/*
 * Holds a region value with its value-type tag and the value text.
 */
package com.torreno.pokey.data.entity.panelist

import com.google.gson.annotations.SerializedName

class RegionValueEntity (@SerializedName("value-type") var valueType:String, var value:String)
