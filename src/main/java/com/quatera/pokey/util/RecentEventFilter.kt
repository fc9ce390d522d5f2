package com.quatera.pokey.util

import android.os.SystemClock

/**
 * RecentEventFilter rejects duplicate events that happen within a short time frame.
 * Two events of same type (example: app name) are not considered duplicates if they happen
 * more than the EVENT_TIME_LIMIT_MS apart
 */
class RecentEventFilter() {
    companion object {
        private const val EVENT_TIME_LIMIT_MS = 10000L
    }

    private val lastSeenMap = HashMap<String, Long>();

    @Synchronized
    fun shouldProcess(value: String?): Boolean {
        // Null or empty values are rejected and never recorded.
        if (value.isNullOrEmpty()) return false

        // Always clean up the map before checking the value
        // Use elapsedRealtime (time since boot which increases monotonically and includes sleep time)
        // instead of Date or System.currentTimeMillis() which can jump backward during sync
        val currentTime = SystemClock.elapsedRealtime();

        // Entries older than this are pruned, so the map only holds values seen in the last 10 s.
        val recordTimeLimit = currentTime - EVENT_TIME_LIMIT_MS;
        // Clean up old entries
        val it = lastSeenMap.entries.iterator()
        while (it.hasNext()) {
            val entry = it.next()
            if (entry.value < recordTimeLimit) {
                it.remove()
            }
        }

        val lastTime = lastSeenMap[value]
        // The time is refreshed even when the event is rejected. Events at t=0, 5000 and 10000 all
        // after the first are rejected, because each resets the window.
        val isValid = lastTime == null || (currentTime - lastTime) >= EVENT_TIME_LIMIT_MS

        // Update the last seen time for this app
        lastSeenMap[value] = currentTime

        return isValid;
    }

    @Synchronized
    fun size(): Int {
        return lastSeenMap.size
    }

    @Synchronized
    fun clear() {
        lastSeenMap.clear()
    }

    @Synchronized
    override fun toString(): String {
        return lastSeenMap.toString()
    }
}
