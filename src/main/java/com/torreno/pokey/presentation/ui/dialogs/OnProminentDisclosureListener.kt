/*
 * Declares one callback, clickShowLocationPermission, for a host to implement.
 */
package com.torreno.pokey.presentation.ui.dialogs

interface OnProminentDisclosureListener {
    fun clickShowLocationPermission()
}
