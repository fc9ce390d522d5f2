/*
 * Holds three strings, and Gson serializes setTo under the JSON key "set-to".
 */
package com.torreno.pokey.data.requests

import com.google.gson.annotations.SerializedName

class ChangePasswordBody(var current: String, @SerializedName("set-to") var setTo: String, var password: String)
