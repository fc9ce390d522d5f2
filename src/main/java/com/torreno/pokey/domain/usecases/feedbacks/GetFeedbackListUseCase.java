/*
 * Fetches one page of feedback for an incentive and maps it to presentation models. get asks the
 * user repository for the shop panelist, passes it to the feedback repository together with the
 * incentive id, the page and the fixed page size, and maps each emitted list through the feedback
 * mapper.
 */
package com.torreno.pokey.domain.usecases.feedbacks;

import com.torreno.pokey.domain.model.feedbacks.IncentiveFeedback;
import com.torreno.pokey.domain.repositories.FeedbackRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.presentation.mapper.FeedbackModelMapper;
import com.torreno.pokey.presentation.mapper.ModelMapper;
import com.torreno.pokey.presentation.model.feedbacks.Feedback;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class GetFeedbackListUseCase {

    /**
     * Number of feedback items asked for per page; the same value is sent on every call.
     */
    public static final int SIZE_PAGE = 5;

    private FeedbackRepository feedbackRepository;
    private UserRepository userRepository;
    /**
     * Held as the generic mapper interface, so the constructor's FeedbackModelMapper must map
     * lists of IncentiveFeedback to lists of Feedback.
     */
    private ModelMapper<List<IncentiveFeedback>, List<Feedback>> feedbackMapper;

    @Inject
    public GetFeedbackListUseCase(
            FeedbackRepository feedbackRepository,
            UserRepository userRepository,
            FeedbackModelMapper feedbackModelMapper) {
        this.feedbackRepository = feedbackRepository;
        this.userRepository = userRepository;
        this.feedbackMapper = feedbackModelMapper;
    }

    public Flowable<List<Feedback>> get(String incentiveId, int page) {
        // getShopPanelist is called once, when get runs, not on each emission. Page is passed
        // through unchanged: for page 2, the repository is asked for page 2 with size 5.
        return feedbackRepository.getFeedbackListByIncentiveId(incentiveId, page, SIZE_PAGE, userRepository.getShopPanelist())
                .map(feedbackMapper::mapToPresentation);
    }
}
