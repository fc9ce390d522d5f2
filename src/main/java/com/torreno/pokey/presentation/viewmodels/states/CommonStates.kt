/*
 * Shared states for showing and hiding progress, the different error kinds, forced updates and
 * reopening the app after an invalid token.
 */
package com.torreno.pokey.presentation.viewmodels.states

/**
 * Open rather than sealed, so code outside this file can subclass it, and a when over it needs an
 * else branch.
 */
open class CommonStates {
    data class Error(val throwable: Throwable, val responseCode: Int) : CommonStates()
    data class UnknownError(val messageError: String) : CommonStates()
    object TimeOutError: CommonStates()
    object ShowProgress :  CommonStates()
    object HideProgress :  CommonStates()
    object NetworkError : CommonStates()
    object ServerError : CommonStates()
    object ForbiddenError : CommonStates()
    object UpdateNeeded : CommonStates()
    object InvalidTokenReopenApp : CommonStates()
}
