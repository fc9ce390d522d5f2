/*
 * Wraps the list of premium-configuration help URL entities in a data class.
 */
package com.torreno.pokey.data.responses.premium

import com.torreno.pokey.data.entity.premium.HowToConfigPremiumUrlEntity

data class HowToConfigPremiumUrlResponse(var configPremiumUrls: List<HowToConfigPremiumUrlEntity>)
