/*
 * Wraps one mutable street string; as a plain class, it compares by identity.
 */
package com.torreno.pokey.domain.model.redeem

class Address(
    var street: String
)
