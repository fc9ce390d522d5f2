/*
 * Mutable pair of an optimized flag and an integer pixel count.
 */
package com.torreno.pokey.data.entity

class MobileEnableEntity(
        var optimized: Boolean,
        var pixels: Int
)
