/*
 * Payroll-kind Event holding its date, points and partial points plus PayrollData; as a plain
 * class, it compares by identity.
 */
package com.torreno.pokey.domain.model.events

import com.torreno.pokey.domain.model.events.data.PayrollData

class PayrollEvent(
    override var date : Long ,
    override var points: Int ,
    override var userPartialPoints: Int,
    var payrollData : PayrollData
) : Event(date,points,userPartialPoints) {

}
