/*
 * Holds a level, label and RegionValue, though toString leaves out the label.
 */
package com.torreno.pokey.domain.model

data class RegionLevels(
    var level: String,
    var label: String,
    var regionValue: RegionValue
) {
    override fun toString(): String = "ClassPojo [level = $level, region-value = $regionValue]"
}
