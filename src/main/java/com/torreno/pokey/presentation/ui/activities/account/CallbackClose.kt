/*
 * Declares a single callback used to ask an implementer to close its activity.
 */
package com.torreno.pokey.presentation.ui.activities.account

interface CallbackClose {
    fun closeActivity()
}
