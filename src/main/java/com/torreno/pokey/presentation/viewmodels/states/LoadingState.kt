/*
 * Two singleton states that tell a view to show or hide a button's loading indicator.
 */
package com.torreno.pokey.presentation.viewmodels.states

sealed class LoadingState{
    object ShowLoadingButton : LoadingState()
    object HideLoadingButton : LoadingState()
}
