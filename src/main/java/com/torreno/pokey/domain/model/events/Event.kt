package com.torreno.pokey.domain.model.events

import java.util.Calendar

abstract class  Event(open var date: Long,
                open var points: Int,
                open var userPartialPoints: Int):Comparable<Event> {

    // Events in the same year and month compare as equal; any other pair gives 1.
    override fun compareTo(other: Event): Int {
        // Only year and month are compared, in the device's default time zone, so the same instant
        // can fall in different months on different devices.
        val lessThan = Calendar.getInstance()
        val biggerThan = Calendar.getInstance()
        lessThan.timeInMillis = date
        biggerThan.timeInMillis = other.date
        if(lessThan.get(Calendar.YEAR) == biggerThan.get(Calendar.YEAR) && lessThan.get(Calendar.MONTH) == biggerThan.get(Calendar.MONTH)){
            return 0
        }
        // Never returns -1, so sorting by this order is inconsistent; it only groups events by
        // month.
        return 1
    }
}
