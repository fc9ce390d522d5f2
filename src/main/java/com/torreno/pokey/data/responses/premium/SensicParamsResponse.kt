/*
 * Holds a mutable list of SensicEntity values named configSensicParams.
 */
package com.torreno.pokey.data.responses.premium

import com.torreno.pokey.data.entity.premium.SensicEntity

data class SensicParamsResponse(
        var configSensicParams: List<SensicEntity>
)
