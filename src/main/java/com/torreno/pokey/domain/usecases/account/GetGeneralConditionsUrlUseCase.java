/*
 * Emits the general-conditions URL: a fixed path followed by the lower-cased stored shop code, or
 * a default code when that shop is an empty string.
 */
package com.torreno.pokey.domain.usecases.account;

import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;
import com.torreno.pokey.domain.usecases.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetGeneralConditionsUrlUseCase extends UseCase<String, Void> {
    private final UserRepository userRepository;

    @Inject
    public GetGeneralConditionsUrlUseCase(ExecutorIO executorThread, ExecutorUI uiThread, UserRepository userRepository) {
        super(executorThread, uiThread);
        this.userRepository = userRepository;
    }

    @Override
    protected Observable<String> createObservableUseCase(Void params) {
        // Computed once, when the observable is created. A stored shop "XY" gives a URL ending in
        // "/xy".
        return Observable.just("https://www.surveyportal.example/portal_main/privacy_terms_of_use/" +
                (userRepository.getShopPanelist().equals("") ? "es" : userRepository.getShopPanelist().toLowerCase())
        );
    }
}
