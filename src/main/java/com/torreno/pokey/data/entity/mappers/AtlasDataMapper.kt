/*
 * Turns an Atlas status response into the domain AtlasStatus by copying its three fields in order.
 */
package com.torreno.pokey.data.entity.mappers

import com.torreno.pokey.data.responses.atlas.AtlasStatusResponse
import com.torreno.pokey.domain.model.atlas.AtlasStatus

fun AtlasStatusResponse.toAtlasStatus(): AtlasStatus {
    return AtlasStatus(geolocState, geolocStateDate, validPanelistState)
}
