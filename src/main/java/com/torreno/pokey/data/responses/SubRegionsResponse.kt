/*
 * Has the same shape as the regions response: child regions, their level and the parent id.
 */
package com.torreno.pokey.data.responses

import com.torreno.pokey.data.entity.shippingcontact.RegionEntity

data class SubRegionsResponse(

        var regions: List<RegionEntity>,

        var level: Int,

        var parentId: String
)
