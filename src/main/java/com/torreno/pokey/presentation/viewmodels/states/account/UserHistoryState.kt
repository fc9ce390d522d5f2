/*
 * Lists the loading, failure and event load or update results of a user-history view model.
 */
package com.torreno.pokey.presentation.viewmodels.states.account

sealed class UserHistoryState {
    data class Error(val throwable: Throwable) : UserHistoryState()
    object Loading : UserHistoryState()
    object LoadEventsSuccess : UserHistoryState()
    object UpdateEventsSuccess : UserHistoryState()
}
