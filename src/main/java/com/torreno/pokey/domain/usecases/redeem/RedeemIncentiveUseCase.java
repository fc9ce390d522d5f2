/*
 * Sends a redeem request for the current panelist and emits the result as the presentation Redeem
 * model. The argument is the imported domain Redeem. The returned stream carries the presentation
 * class of the same simple name, so it is written with its full package name.
 */
package com.torreno.pokey.domain.usecases.redeem;

import com.torreno.pokey.domain.model.redeem.Redeem;
import com.torreno.pokey.domain.repositories.RedeemRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.presentation.mapper.RedeemModelMapper;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class RedeemIncentiveUseCase {

    private final RedeemRepository redeemRepository;
    private final UserRepository userRepository;
    private RedeemModelMapper redeemModelMapper;

    @Inject
    public RedeemIncentiveUseCase(final RedeemRepository redeemRepository, UserRepository userRepository, RedeemModelMapper redeemModelMapper) {
        this.redeemRepository = redeemRepository;
        this.userRepository = userRepository;
        this.redeemModelMapper = redeemModelMapper;
    }

    public Flowable<com.torreno.pokey.presentation.model.redeem.Redeem> redeemIncentive(Redeem redeemDomain) {
        // The panelist id is fetched when redeemIncentive is called, and each result the
        // repository emits is mapped to the presentation model.
        return redeemRepository.redeemIncentive(userRepository.getPanelistId(), redeemDomain)
                .map(redeem -> redeemModelMapper.mapToPresentation(redeem));
    }
}
