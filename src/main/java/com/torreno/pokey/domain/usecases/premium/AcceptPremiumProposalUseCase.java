/*
 * Accepts the premium proposal for the current panelist. It reads the panelist id from the user
 * repository and passes it to the premium repository, returning that repository's Flowable of
 * Boolean unchanged.
 */
package com.torreno.pokey.domain.usecases.premium;

import com.torreno.pokey.domain.repositories.PremiumRepository;
import com.torreno.pokey.domain.repositories.UserRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class AcceptPremiumProposalUseCase {

    private PremiumRepository premiumRepository;
    private UserRepository userRepository;

    @Inject
    public AcceptPremiumProposalUseCase(PremiumRepository premiumRepository, UserRepository userRepository) {
        this.premiumRepository = premiumRepository;
        this.userRepository = userRepository;
    }

    /**
     * The panelist id is read when accept() is called, not when the Flowable is subscribed to.
     */
    public Flowable<Boolean> accept(){
        return premiumRepository.acceptPremiumProposal(userRepository.getPanelistId());
    }
}
