/*
 * Data class holding a list of regions with their level and parent id; equality compares all three
 * fields.
 */
package com.torreno.pokey.data.responses

import com.torreno.pokey.data.entity.shippingcontact.RegionEntity

data class RegionsResponse(

        var regions: List<RegionEntity>,

        var level: Int,

        var parentId: String
)
