/*
 * Parses date strings with a caller-supplied SimpleDateFormat pattern in the US locale.
 * toMilliseconds reads the text as UTC, while the two comparisons read it in the default time zone
 * and compare it with the current clock or a fixed 1900 date.
 */
package com.torreno.pokey.extensions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

fun String.toMilliseconds(format :String) :Long {
    val f = SimpleDateFormat(format, Locale.US)
    f.timeZone = TimeZone.getTimeZone("UTC")
    // parse throws ParseException when the text does not fit the pattern.
    return f.parse( this ).time
}

fun String.greaterThanToday(format :String) :Boolean{
    val cal = Calendar.getInstance()
    val sdf = SimpleDateFormat( format, Locale.US)
    cal.time = sdf.parse( this )
    return cal.compareTo(Calendar.getInstance()) > 0
}

fun String.lessThan1900(format :String) :Boolean{
    val cal = Calendar.getInstance()
    val sdf = SimpleDateFormat( format,Locale.US)
    cal.time = sdf.parse( this )
    // Starting from now means the time-of-day fields that set() leaves untouched come from the
    // current clock.
    val date = Calendar.getInstance()
    date.set(1900, 1, 1)
    return cal.compareTo(date) < 0
}
