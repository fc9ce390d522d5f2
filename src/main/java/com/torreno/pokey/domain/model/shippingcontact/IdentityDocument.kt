/*
 * Holds an identity document's value and an optional type that may be null.
 */
package com.torreno.pokey.domain.model.shippingcontact

class IdentityDocument(var value: String, var type: String?)
