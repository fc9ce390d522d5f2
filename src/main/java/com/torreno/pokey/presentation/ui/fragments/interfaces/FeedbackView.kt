/*
 * Feedback list contract: items arrive through updateFeedbackList and the list status through a
 * separate FeedbackListState. The list, the no-rates message and the view-more button each switch
 * on their own.
 */
package com.torreno.pokey.presentation.ui.fragments.interfaces

import com.torreno.pokey.presentation.model.feedbacks.Feedback
import com.torreno.pokey.presentation.viewmodels.states.FeedbackListState

interface FeedbackView {

    fun initView()
    fun updateFeedbackList(feedbacks: List<Feedback>)
    fun updateState(feedbackListState: FeedbackListState)
    fun showFeedbackList()
    fun hideFeedbackList()
    fun showNoRatesMessage()
    fun hideNoRatesMessage()
    fun showViewMoreButton(showViewMoreButton: Boolean)
}
