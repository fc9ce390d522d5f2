/*
 * Event payload that carries a single Long running-time value.
 */
package com.quatera.pokey.events

data class RunningTimeEvent(val runningTime: Long)
