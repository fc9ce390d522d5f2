/*
 * Logs a panelist in and returns the presentation model of their profile. It first checks the mail
 * and the password. It then logs in through the auth repository and uses the login result to fetch
 * the panelist and its PII together. The PII is attached to the panelist, the panelist is saved
 * with the credentials, and the result is mapped for the presentation layer.
 */
package com.torreno.pokey.domain.usecases.auth;

import com.torreno.pokey.domain.exceptions.InvalidMailException;
import com.torreno.pokey.domain.exceptions.InvalidPasswordException;
import com.torreno.pokey.domain.repositories.UserAuthRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.UseCase;
import com.torreno.pokey.domain.validators.RequestParameterValidatorImpl;
import com.torreno.pokey.presentation.mapper.ModelMapper;
import com.torreno.pokey.presentation.model.panelist.Panelist;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

public class LoginUserUseCase extends UseCase<Panelist, LoginUserUseCase.Params> {

    private final UserRepository userRepository;
    private final UserAuthRepository userAuthRepository;
    /**
     * Converts the domain Panelist into the presentation Panelist. The two types share a simple
     * name, so the domain one is written in full.
     */
    private ModelMapper<com.torreno.pokey.domain.model.panelist.Panelist, Panelist> panelistModelMapper;

    @Inject
    public LoginUserUseCase(@Named("executor_thread") Scheduler executionScheduler,
                            @Named("ui_thread") Scheduler ui,
                            UserAuthRepository userAuthRepository,
                            UserRepository userRepository,
                            ModelMapper<com.torreno.pokey.domain.model.panelist.Panelist,
                                    Panelist> panelistModelMapper) {
        super(executionScheduler, ui);
        this.userRepository = userRepository;
        this.userAuthRepository = userAuthRepository;
        this.panelistModelMapper = panelistModelMapper;
    }

    @Override
    public Observable<Panelist> createObservableUseCase(Params params) {
        // Both checks throw straight out of createObservableUseCase instead of emitting onError,
        // so the caller meets the exception before any Observable exists. The mail is checked
        // first, so a bad mail and a bad password together raise InvalidMailException.
        if (!RequestParameterValidatorImpl.Companion.getInstance().isMailValid(params.userName)) {
            throw new InvalidMailException();
        }
        if (!RequestParameterValidatorImpl.Companion.getInstance().isPasswordValid(params.password)) {
            throw new InvalidPasswordException();
        }
        // Whatever loginPanelist emits is used as the key for both lookups; map(s -> s) passes it
        // through unchanged.
        return userAuthRepository.loginPanelist(params.userName, params.password)
                .map(s -> s)
                .flatMap(s -> Observable.zip(userRepository.getPanelist(s),
                        userRepository.getPIIObservable(s), (panelist, pii) -> {
                    panelist.setPii(pii);
                    // The save happens inside the zipper, before mapping. It stores the domain
                    // panelist together with the user name and password exactly as they were
                    // passed in.
                    userRepository.savePanelist(panelist, params.userName, params.password);
                    return panelist;
                }))
                .map(panelist -> panelistModelMapper.mapToPresentation(panelist));
    }

    /**
     * Carries the raw user name and password. They are built only through forLogin and are
     * validated later, inside createObservableUseCase.
     */
    public static final class Params {

        private String userName;
        private String password;


        private Params(String userName, String password) {
            this.userName = userName;
            this.password = password;
        }

        public static LoginUserUseCase.Params forLogin(String userName, String password) {
            return new LoginUserUseCase.Params(userName, password);
        }
    }

}
