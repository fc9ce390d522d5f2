/*
 * Pairs an Action with the hasToShowBottomAlert flag, both mutable, with value equality.
 */
package com.torreno.pokey.domain.model

data class SpecialDevice(
    var action: Action,
    var hasToShowBottomAlert: Boolean
)
