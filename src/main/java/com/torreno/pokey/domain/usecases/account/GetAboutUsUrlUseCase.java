/*
 * Emits one about-page URL made of a fixed base, the panelist's shop code in lower case and a
 * fixed suffix. A default code replaces the shop when the stored shop is an empty string.
 */
package com.torreno.pokey.domain.usecases.account;

import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;
import com.torreno.pokey.domain.usecases.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetAboutUsUrlUseCase extends UseCase<String, Void> {

    private UserRepository userRepository;
    /**
     * Base and suffix are joined with no separator added, so the base ends in a slash and the
     * suffix starts with one.
     */
    private static final String ABOUT_URL = "https://www.surveyportal.example/";
    private static final String ABOUT_URL_END = "/about";

    @Inject
    public GetAboutUsUrlUseCase(ExecutorIO executorThread, ExecutorUI uiThread, UserRepository userRepository) {
        super(executorThread, uiThread);
        this.userRepository = userRepository;
    }

    @Override
    protected Observable<String> createObservableUseCase(Void params) {
        // The shop is read when the observable is built, not on subscribe. For a stored shop "XY"
        // the result is base + "xy" + "/about".
        return Observable.just(
                ABOUT_URL +
                        (userRepository.getShopPanelist().equals("") ?
                                // Sin shop del panelista se usa la web en español
                                "es"
                                : userRepository.getShopPanelist().toLowerCase()
                        )
                        +ABOUT_URL_END);
    }

}
