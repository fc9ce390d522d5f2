/*
 * Sealed outcomes for this flow: singletons for data-free results, classes carrying a Throwable or
 * url.
 */
package com.torreno.pokey.presentation.viewmodels.states

sealed class IsoSanctionState {
    object Loading : IsoSanctionState()
    object UpdateSuccess : IsoSanctionState()
    object GenderError : IsoSanctionState()
    object BirthDateError : IsoSanctionState()
    object MinorValidationPending : IsoSanctionState()
    object LogOutSuccess : IsoSanctionState()
    data class UpdateError(val throwable: Throwable) : IsoSanctionState()
    data class OpenConditions(val url: String): IsoSanctionState()
    /**
     * These two are plain classes, so equal values do not make instances equal.
     */
    class LogOutError(val e: Throwable): IsoSanctionState()
    class OpenSupportEmail(val url: String): IsoSanctionState()
}
