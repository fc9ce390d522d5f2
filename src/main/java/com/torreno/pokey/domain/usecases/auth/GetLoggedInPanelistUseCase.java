/*
 * Loads the logged-in panelist from UserRepository and converts each emitted domain object into a
 * PanelistUi, with the IO and UI executors handed to the UseCase base class. Params carries only
 * the forceRefresh flag and can be made only through forLoggedUser.
 */
package com.torreno.pokey.domain.usecases.auth;

import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;
import com.torreno.pokey.domain.usecases.UseCase;
import com.torreno.pokey.presentation.mapper.PanelistUiMapperKtKt;
import com.torreno.pokey.presentation.model.panelist.PanelistUi;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetLoggedInPanelistUseCase extends UseCase<PanelistUi, GetLoggedInPanelistUseCase.Params> {

    private final UserRepository userRepository;

    @Inject
    public GetLoggedInPanelistUseCase(
            ExecutorIO executorThread,
            ExecutorUI uiThread,
            UserRepository userRepository
    ) {
        super(executorThread, uiThread);
        this.userRepository = userRepository;
    }

    @Override
    protected Observable<PanelistUi> createObservableUseCase(Params param) {
        // param must be non-null because its field is read directly; a null param throws before
        // any observable exists. forceRefresh is passed unchanged to getLoggedInPanelist.
        return userRepository.getLoggedInPanelist(param.forceRefresh)
                .map(panelist -> PanelistUiMapperKtKt.toPresentation(panelist));
    }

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
