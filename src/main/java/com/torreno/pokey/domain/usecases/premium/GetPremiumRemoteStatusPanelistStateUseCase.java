/*
 * Fetches the remote premium state for the current panelist and emits only its status string. The
 * UseCase base class runs it with the executors given to the constructor.
 */
package com.torreno.pokey.domain.usecases.premium;

import com.torreno.pokey.domain.model.premium.PremiumState;
import com.torreno.pokey.domain.repositories.PremiumRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;
import com.torreno.pokey.domain.usecases.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetPremiumRemoteStatusPanelistStateUseCase extends UseCase<String, Void> {

    private final UserRepository userRepository;
    private final PremiumRepository premiumRepository;

    @Inject
    public GetPremiumRemoteStatusPanelistStateUseCase(ExecutorIO executorThread, ExecutorUI uiThread, UserRepository userRepository, PremiumRepository premiumRepository) {
        super(executorThread, uiThread);
        this.userRepository = userRepository;
        this.premiumRepository = premiumRepository;
    }

    @Override
    protected Observable<String> createObservableUseCase(Void args) {

        // The panelist id is read while the Observable is being built. The map keeps only
        // getStatus from each PremiumState, and any error from the repository's Observable passes
        // through unchanged.
        return premiumRepository.getRemotePremiumState(userRepository.getPanelistId()).map(PremiumState::getStatus);
    }
}
