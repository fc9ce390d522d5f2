/*
 * Holds a required value string and a nullable type, so the type may be absent.
 */
package com.torreno.pokey.data.requests.redeem

class IdentityDocumentBody(var value: String, var type: String?)
