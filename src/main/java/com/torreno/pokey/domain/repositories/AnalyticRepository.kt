/*
 * Declares analytics recording through String user properties and named events that carry an
 * Android Bundle.
 */
package com.torreno.pokey.domain.repositories

import android.os.Bundle

interface AnalyticRepository {
    fun setUserProperty(name: String, value: String)
    fun trackEvent(name: String, bundle: Bundle)
}
