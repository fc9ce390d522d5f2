/*
 * Closed set of password-change outcomes, where a rejected password is kept apart from other
 * failures, which carry their throwable.
 */
package com.torreno.pokey.presentation.viewmodels.states.account

sealed class ChangePasswordState {
    object Loading : ChangePasswordState()
    object Success : ChangePasswordState()
    object InvalidPassword : ChangePasswordState()
    data class Error(val throwable: Throwable) : ChangePasswordState()
}
