/*
 * Wraps Android Log calls, prefixing each message with the given class name under one tag.
 */
package com.torreno.pokey.data.datasource

import android.util.Log

@Suppress("unused")
class LogHelper constructor(private val mClassDebugName: String, tag: String? = "Lorvitec") {

    /**
     * Always true, so every call reaches Logcat.
     */
    private val isDebugging = true
    /**
     * A null tag passed explicitly also falls back to Lorvitec.
     */
    private val debugTag = tag ?: "Lorvitec"

    fun debug(str: String) {
        if (isDebugging) {
            Log.d(debugTag, "$mClassDebugName >_ $str")
        }
    }

    fun error(str: String) {
        if (isDebugging) {
            Log.e(debugTag, "$mClassDebugName >_ $str")
        }
    }

    fun error(str: String, tr: Throwable?) {
        if (isDebugging) {
            Log.e(debugTag, "$mClassDebugName >_ $str", tr)
        }
    }
}
