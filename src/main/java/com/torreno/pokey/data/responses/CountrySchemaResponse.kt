/*
 * Wraps a list of schema entities; equality compares that list.
 */
package com.torreno.pokey.data.responses

import com.torreno.pokey.data.entity.shippingcontact.SchemaEntity

data class CountrySchemaResponse(
    var schema: List<SchemaEntity>
)
