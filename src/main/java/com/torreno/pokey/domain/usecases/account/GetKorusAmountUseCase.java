/*
 * Emits the stored panelist's remote points as a string by passing the panelist id from the user
 * repository to getRemotePoints.
 */
package com.torreno.pokey.domain.usecases.account;

import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;
import com.torreno.pokey.domain.usecases.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetKorusAmountUseCase extends UseCase<String, GetKorusAmountUseCase.Params> {
    private final UserRepository userRepository;

    @Inject
    public GetKorusAmountUseCase(ExecutorIO executorThread, ExecutorUI uiThread, UserRepository userRepository) {
        super(executorThread, uiThread);
        this.userRepository = userRepository;
    }

    @Override
    protected Observable<String> createObservableUseCase(Params params) {
        // The panelist id is read when the observable is built, so a later change of id needs a
        // new observable.
        return userRepository.getRemotePoints(userRepository.getPanelistId());
    }

    /**
     * Carries a boolean flag. It is built only through forLoggedUser because the constructor is
     * private.
     */
    public static final class Params {
        private boolean forceRefresh;

        private Params(boolean forceRefresh) {
            this.forceRefresh = forceRefresh;
        }

        public static Params forLoggedUser(boolean forceRefresh) {
            return new Params(forceRefresh);
        }
    }
}
