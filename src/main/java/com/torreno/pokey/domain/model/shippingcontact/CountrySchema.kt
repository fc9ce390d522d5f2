/*
 * Pairs a country code or name with the list of field schemas that apply to it.
 */
package com.torreno.pokey.domain.model.shippingcontact

class CountrySchema(var country: String, var schemaList: List<Schema>)
