/*
 * Pauses tracking through TrackerManager with the value 900. It stores the time fifteen minutes
 * from now in the app's shared preferences as an HH:mm string, which getTimeToResume reads back.
 */
package com.torreno.pokey.domain.usecases.premium

import com.torreno.pokey.BaseApplication
import com.torreno.pokey.domain.mappers.TrackerManager

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

class PauseMeterUseCase @Inject constructor() {

    fun execute(): String {
        TrackerManager.getInstance().pauseTracking(900)
        return setTimeToResumeAtlas()

    }

    private fun setTimeToResumeAtlas(): String {

        val calendar = Calendar.getInstance()
        val currentDate: Date = calendar.time

        // The calendar's date is overwritten with now plus 900000 ms, so a call at 10:50 stores
        // "11:05". The date part is dropped, so a pause that crosses midnight shows only "00:05".
        currentDate.time = System.currentTimeMillis() + 1000 * 60 * 15
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())

        val preferences = BaseApplication.getApp().sharedPreferences

        preferences
            .edit()
            .putString(METER_PAUSE_ENDING_TIME, sdf.format(currentDate))
            .apply()

        return sdf.format(currentDate)
    }

    private val METER_PAUSE_ENDING_TIME = "METER_PAUSE_ENDING_TIME"
    /**
     * Returns an empty string when nothing was saved; "-" is used only if getString itself returns
     * null.
     */
    fun getTimeToResume(): String = BaseApplication.getApp().sharedPreferences.getString(METER_PAUSE_ENDING_TIME, "") ?: "-"
}
