package com.torreno.pokey.presentation.viewmodels.states.premium

/**
 * Sealed with one subclass.
 */
sealed class WkpDialogStates {
    object Init : WkpDialogStates()
    object ShowWkpDialog : WkpDialogStates()
}
