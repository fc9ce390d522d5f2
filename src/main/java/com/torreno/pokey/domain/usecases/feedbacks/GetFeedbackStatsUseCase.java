/*
 * Loads the feedback statistics for an incentive as a stream. It reads the shop panelist from the
 * user repository, requests the stats for that incentive and panelist from the feedback
 * repository, and maps each emitted stats object to the presentation FeedbackStats through the
 * stats mapper.
 */
package com.torreno.pokey.domain.usecases.feedbacks;

import com.torreno.pokey.domain.model.feedbacks.IncentiveFeedbackStats;
import com.torreno.pokey.domain.repositories.FeedbackRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.presentation.mapper.FeedbackStatsMapper;
import com.torreno.pokey.presentation.mapper.ModelMapper;
import com.torreno.pokey.presentation.model.feedbacks.FeedbackStats;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class GetFeedbackStatsUseCase {

    private FeedbackRepository feedbackRepository;
    private UserRepository userRepository;
    /**
     * Stored as the generic mapper interface, so FeedbackStatsMapper must map
     * IncentiveFeedbackStats to FeedbackStats.
     */
    private ModelMapper<IncentiveFeedbackStats, FeedbackStats> feedbackStatsMapper;

    @Inject
    public GetFeedbackStatsUseCase(
            FeedbackRepository feedbackRepository,
            UserRepository userRepository,
            FeedbackStatsMapper feedbackStatsMapper) {
        this.feedbackRepository = feedbackRepository;
        this.userRepository = userRepository;
        this.feedbackStatsMapper = feedbackStatsMapper;
    }

    public Flowable<FeedbackStats> get(String incentiveId) {
        // The panelist is read when get is called, not again on later emissions. Each emission is
        // mapped separately.
        return feedbackRepository.getFeedbackStatsByIncentiveId(incentiveId, userRepository.getShopPanelist())
                .map(feedbackStatsMapper::mapToPresentation);
    }
}
