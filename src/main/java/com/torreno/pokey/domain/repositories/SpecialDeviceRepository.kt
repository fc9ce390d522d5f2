/*
 * Declares an alert gate: check whether to show it, save the close time, or reset that time.
 */
package com.torreno.pokey.domain.repositories

interface SpecialDeviceRepository {
    fun hasToShowAlert(): Boolean
    fun saveTimeCloseAlert()
    fun resetTimeCloseAlert()
}
