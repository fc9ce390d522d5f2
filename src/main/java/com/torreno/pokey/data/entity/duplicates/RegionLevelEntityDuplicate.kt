/*
 * Links a numbered, labelled region level to one region value.
 */
package com.torreno.pokey.data.entity.duplicates

class RegionLevelEntityDuplicate(
        var level: Int,
        var label: String,
        var regionValue: RegionValueEntityDuplicate
)
