/*
 * Wraps a list of incentive item entities in a single response object.
 */
package com.torreno.pokey.data.responses

import com.torreno.pokey.data.entity.incentive.IncentiveItemEntity

class IncentivesResponse(

        var incentives: List<IncentiveItemEntity>

)
