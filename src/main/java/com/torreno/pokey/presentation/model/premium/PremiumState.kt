/*
 * Holds premium participation state and its Device in one mutable data class.
 */
package com.torreno.pokey.presentation.model.premium

import com.torreno.pokey.domain.model.premium.Device

/**
 * equals and hashCode cover all eight vars, so mutating one changes the hash.
 */
data class PremiumState(var publicId : String,
                        var status : String,
                        var participations : Int,
                        var timestamp : Long,
                        var url : String?,
                        var pinCode : String?,
                        var country : String?,
                        var device : Device
)
