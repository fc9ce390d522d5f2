/*
 * Holds a mutable subject and message, visible only within this module.
 */
package com.torreno.pokey.domain.model

internal class SupportMessage(
    var subject: String,
    var message: String
)
