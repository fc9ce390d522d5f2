/*
 * Feedback list states: loading, empty, failed with its cause, or shown.
 */
package com.torreno.pokey.presentation.viewmodels.states

sealed class FeedbackListState {
    object Loading: FeedbackListState()
    object EmptyFeedbackList: FeedbackListState()
    data class Error(val throwable: Throwable) : FeedbackListState()
    /**
     * The flag decides whether the view-more button appears with the list.
     */
    data class ShowFeedbackList(val showViewMoreButton: Boolean) : FeedbackListState()
}
