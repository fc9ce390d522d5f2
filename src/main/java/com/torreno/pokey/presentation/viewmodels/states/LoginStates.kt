/*
 * Closed set of login outcomes: singleton objects mark fixed results, while two data classes carry
 * a failure's throwable or the membership string.
 */
package com.torreno.pokey.presentation.viewmodels.states

sealed class LoginStates {

    object InvalidMailError : LoginStates()

    object InvalidPasswordError : LoginStates()

    object UserOrPasswordError : LoginStates()

    object UpdateNeeded : LoginStates()

    object OpenRecoveryPasswordActivity : LoginStates()

    data class Error(val throwable: Throwable) : LoginStates()

    data class LoginSuccess(val membership: String) : LoginStates()
}
