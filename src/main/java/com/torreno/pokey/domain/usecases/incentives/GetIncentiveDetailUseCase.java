/*
 * Loads one incentive's detail for the current panelist's shop and locale and converts it to the
 * presentation IncentiveDetail model. Unlike the UseCase subclasses in this package, it takes no
 * executors and applies no schedulers itself.
 */
package com.torreno.pokey.domain.usecases.incentives;

import com.torreno.pokey.domain.repositories.IncentiveRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.presentation.mapper.IncentiveDetailModelMapper;
import com.torreno.pokey.presentation.model.incentive.detail.IncentiveDetail;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class GetIncentiveDetailUseCase {

    private final IncentiveRepository incentiveRepository;
    private final UserRepository userRepository;
    private final IncentiveDetailModelMapper mapper;

    @Inject
    public GetIncentiveDetailUseCase(final IncentiveRepository incentiveRepository, final UserRepository userRepository, final
    IncentiveDetailModelMapper incentiveDetailModelMapper) {
        this.incentiveRepository = incentiveRepository;
        this.userRepository = userRepository;
        this.mapper = incentiveDetailModelMapper;
    }

    public Flowable<IncentiveDetail> get(final String incentiveId) {
        // Each item the repository emits is mapped separately, so repeated emissions become
        // repeated detail models.
        return incentiveRepository.getIncentiveDetail(incentiveId, userRepository.getShopPanelist(),
                userRepository.getLocalePanelist()).map(mapper::mapToPresentation);
    }
}
