/*
 * Value type pairing a shop string with an integer period.
 */
package com.torreno.pokey.data.entity

data class InAppReviewConfigEntity(var shop: String, var period: Int)
