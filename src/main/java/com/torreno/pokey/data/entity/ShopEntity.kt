package com.torreno.pokey.data.entity

import com.google.gson.annotations.SerializedName

data class ShopEntity(
    var id: String,
    var name: String,
    var area: String,
    var locales: List<String>,
    var copyright: String,
    @SerializedName("support-url")
    var supportUrl: String,
    @SerializedName("support-phone-number")
    var supportPhoneNumber: String
)
