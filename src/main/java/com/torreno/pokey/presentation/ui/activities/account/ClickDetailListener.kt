package com.torreno.pokey.presentation.ui.activities.account

/**
 * Implemented by whoever can open a detail view for the given path.
 */
interface ClickDetailListener {
    fun openDetail(path: String)
}
