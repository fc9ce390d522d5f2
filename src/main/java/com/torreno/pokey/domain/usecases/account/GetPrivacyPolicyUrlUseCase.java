/*
 * Emits the privacy-policy URL: a fixed path plus the lower-cased stored shop code, or a default
 * code when that shop is an empty string.
 */
package com.torreno.pokey.domain.usecases.account;

import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;
import com.torreno.pokey.domain.usecases.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetPrivacyPolicyUrlUseCase extends UseCase<String, Void> {
    private final UserRepository userRepository;

    @Inject
    public GetPrivacyPolicyUrlUseCase(ExecutorIO executorThread, ExecutorUI uiThread, UserRepository userRepository) {
        super(executorThread, uiThread);
        this.userRepository = userRepository;
    }

    @Override
    protected Observable<String> createObservableUseCase(Void params) {
        // Evaluated when the observable is created. A stored shop "XY" yields a URL ending in
        // "/xy".
        return Observable.just("https://www.surveyportal.example/portal_main/privacy_detail/" +
                (userRepository.getShopPanelist().equals("") ? "es" : userRepository.getShopPanelist().toLowerCase())
        );
    }
}
