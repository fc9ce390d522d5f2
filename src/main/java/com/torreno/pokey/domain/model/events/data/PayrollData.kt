/*
 * Payload for PayrollEvent: a from/to pair of Long values plus a period label.
 */
package com.torreno.pokey.domain.model.events.data

class PayrollData(
    var from: Long,
    var to: Long,
    var period : String
) {
}
