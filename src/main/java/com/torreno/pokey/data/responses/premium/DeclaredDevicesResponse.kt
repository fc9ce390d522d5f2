/*
 * Groups declared device entities with total and pending counts, all held as mutable data-class
 * fields.
 */
package com.torreno.pokey.data.responses.premium

import com.torreno.pokey.data.entity.premium.DeclaredDeviceEntity

data class DeclaredDevicesResponse(var devices: List<DeclaredDeviceEntity>,
                                   var total: Int,
                                   var pending: Int)
