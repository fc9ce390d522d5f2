/*
 * Pairs a region value with a string naming its type.
 */
package com.torreno.pokey.data.entity.duplicates

class RegionValueEntityDuplicate(
        var valueType: String,
        var value: String
)
