/*
 * Callbacks that the background-location disclosure dialog sends to its parent fragment or host.
 */
package com.torreno.pokey.presentation.ui.dialogs

interface OnProminentDisclosureBackgroundListener {
    fun onFineAndBackgroundPermissionGranted()
    fun checkBackgroundPermission()
}
