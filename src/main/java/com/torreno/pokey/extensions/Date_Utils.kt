/*
 * Chooses a date pattern by shop code, ignoring case: month first for "us", day first for every
 * other value.
 */
package com.torreno.pokey.extensions

fun getFormatDate(shop :String): String {
    return when( shop.lowercase() ){
        "us" -> "MM/dd/yyyy"
        else -> "dd/MM/yyyy"
    }
}
