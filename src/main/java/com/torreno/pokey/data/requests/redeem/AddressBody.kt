/*
 * Holds a single mutable street string, without data-class equality.
 */
package com.torreno.pokey.data.requests.redeem

class AddressBody(var street: String)
