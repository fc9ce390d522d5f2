/*
 * Sends a proposal acceptance for the stored panelist id to the atlas repository and maps the
 * returned status to a Boolean. Only when the status equals the ENABLED constant does it save an
 * ENABLED AtlasStatus through the user repository and emit true. Any other status emits false and
 * saves nothing.
 */
package com.torreno.pokey.domain.usecases.atlas;

import com.torreno.pokey.domain.model.atlas.AtlasStatus;
import com.torreno.pokey.domain.repositories.AtlasRepository;
import com.torreno.pokey.domain.repositories.UserRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class AcceptAtlasProposalUseCase {

    private final UserRepository userRepository;
    private final AtlasRepository atlasRepository;

    @Inject
    public AcceptAtlasProposalUseCase(AtlasRepository atlasRepository, UserRepository userRepository) {
        this.atlasRepository = atlasRepository;
        this.userRepository = userRepository;
    }

    public Flowable<Boolean> accept() {
        // The panelist id is read when accept() is called, not when the Flowable is subscribed.
        return atlasRepository.acceptProposal(userRepository.getPanelistId())
                .map(s -> {
                    // Saving happens inside map, so the local status is written once per emitted
                    // status, before true reaches subscribers.
                    if (s.equals(AtlasStatus.Companion.getENABLED())) {
                        userRepository.saveAtlasStatus(new AtlasStatus(AtlasStatus.Companion.getENABLED(), "", true));
                        return true;
                    }
                    return false;
                });
    }
}
