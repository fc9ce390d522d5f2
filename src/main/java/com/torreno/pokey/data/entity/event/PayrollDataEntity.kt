package com.torreno.pokey.data.entity.event

/**
 * This is an entity for the payroll data of a wallet event.
 *
 * @param from is the starting date of the event.
 * @param to is the last date of the event.
 * @param period is a descriptive string of the period in which the event happen.
 */

data class PayrollDataEntity(var from: Long, var to: Long, var period: String)
