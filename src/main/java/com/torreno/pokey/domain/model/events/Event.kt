package com.torreno.pokey.domain.model.events

import java.util.Calendar

abstract class  Event(open var date: Long,
                open var points: Int,
                open var userPartialPoints: Int):Comparable<Event> {

    // Events in the same year and month compare as equal; otherwise the earlier month is lower.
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
        // The months differ, so the earlier date is in the earlier month.
        return if (date < other.date) -1 else 1
    }
}
