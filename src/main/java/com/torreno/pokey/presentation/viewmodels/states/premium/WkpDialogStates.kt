/*
 * Holds whether the dialog is idle (Init) or should be shown.
 */
package com.torreno.pokey.presentation.viewmodels.states.premium

sealed class WkpDialogStates {
    object Init : WkpDialogStates()
    object ShowWkpDialog : WkpDialogStates()
}
