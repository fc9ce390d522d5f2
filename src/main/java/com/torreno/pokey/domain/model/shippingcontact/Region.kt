/*
 * Region with an id, label and level; data-class equality compares all three.
 */
package com.torreno.pokey.domain.model.shippingcontact

data class Region(var id: String, var label: String, var level: Int)
