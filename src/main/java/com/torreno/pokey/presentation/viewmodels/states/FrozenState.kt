/*
 * Success and failure outcomes of unfreezing, as data-free singleton objects.
 */
package com.torreno.pokey.presentation.viewmodels.states

sealed class FrozenState {
    object UnfrozenSuccess : FrozenState()
    object UnfrozenError : FrozenState()
}
