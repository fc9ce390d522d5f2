/*
 * Groups a birth date stored as a Long with a gender string.
 */
package com.torreno.pokey.data.requests.sanctions

data class ISOSanctionBody(
    var birthDate: Long,
    var gender: String
)
