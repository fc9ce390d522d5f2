/*
 * Copies each IncentiveFeedback into a Feedback field by field and keeps input order in a new
 * list. The thirteen values go to the Feedback constructor by position, so their order here must
 * match that constructor's parameter order.
 */
package com.torreno.pokey.presentation.mapper;

import com.torreno.pokey.domain.model.feedbacks.IncentiveFeedback;
import com.torreno.pokey.presentation.model.feedbacks.Feedback;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FeedbackModelMapper extends ModelMapper<List<IncentiveFeedback>, List<Feedback>> {

	@Inject
	public FeedbackModelMapper() {

	}

	@Override
	public List<Feedback> mapToPresentation(List<IncentiveFeedback> incentiveFeedbackList) {
		List<Feedback> feedbackList = new ArrayList<>();
		// A null list throws a NullPointerException on iteration; an empty list yields an empty
		// result.
		for (IncentiveFeedback incentiveFeedback: incentiveFeedbackList) {
			// Arguments are matched by position only, so keep them aligned with the constructor
			// whenever either side changes.
			Feedback feedback = new Feedback(incentiveFeedback.getId(),
			                      incentiveFeedback.getAuthorId(),
			                      incentiveFeedback.getAuthorType(),
			                      incentiveFeedback.getIncentiveId(),
			                      incentiveFeedback.getCreatedAt(),
			                      incentiveFeedback.getLastModified(),
			                      incentiveFeedback.getState(),
			                      incentiveFeedback.getNickname(),
			                      incentiveFeedback.getTitle(),
			                      incentiveFeedback.getText(),
			                      incentiveFeedback.getScore(),
			                      incentiveFeedback.getCountry(),
			                      incentiveFeedback.getLocale());
			feedbackList.add(feedback);
		}

		return feedbackList;

	}
}
