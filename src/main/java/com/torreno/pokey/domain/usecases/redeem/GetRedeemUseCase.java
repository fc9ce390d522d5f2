/*
 * Loads one redeem record for the current panelist and emits it as the presentation Redeem model,
 * mapping every item the repository's Flowable emits.
 */
package com.torreno.pokey.domain.usecases.redeem;

import com.torreno.pokey.domain.repositories.RedeemRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.presentation.mapper.RedeemModelMapper;
import com.torreno.pokey.presentation.model.redeem.Redeem;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class GetRedeemUseCase {

    private final RedeemRepository redeemRepository;
    private final UserRepository userRepository;
    private final RedeemModelMapper redeemDomainMapper;

    @Inject
    public GetRedeemUseCase(final RedeemRepository redeemRepository,final UserRepository userRepository, RedeemModelMapper redeemDomainMapper) {
        this.redeemRepository = redeemRepository;
        this.userRepository = userRepository;
        this.redeemDomainMapper = redeemDomainMapper;
    }

    public Flowable<Redeem> get(String redeemId){
        // The panelist id is read once, when get runs, so a later change of user does not affect a
        // stream that is already built.
        return redeemRepository.getRedeem(userRepository.getPanelistId(), redeemId)
                .map(redeem -> redeemDomainMapper.mapToPresentation(redeem));
    }
}
