/*
 * Emits the help-center URL for a shop code. It prefers the stored panelist shop and uses the code
 * passed in Params only when the stored one is an empty string. It then scans the shops returned
 * by ShopRepository and emits the support URL of the matching shop, or a fixed fallback URL when
 * none matches.
 */
package com.torreno.pokey.domain.usecases.account;

import com.torreno.pokey.data.entity.ShopEntity;
import com.torreno.pokey.domain.repositories.ShopRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;
import com.torreno.pokey.domain.usecases.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetHelpCenterUrlUseCase extends UseCase<String, GetHelpCenterUrlUseCase.Params> {
    private final UserRepository userRepository;
    private final ShopRepository shopRepository;

    @Inject
    public GetHelpCenterUrlUseCase(ExecutorIO executorThread, ExecutorUI uiThread,
                                   UserRepository userRepository,
                                   ShopRepository shopRepository) {
        super(executorThread, uiThread);
        this.userRepository = userRepository;
        this.shopRepository = shopRepository;
    }

    @Override
    protected Observable<String> createObservableUseCase(Params params) {
        // params.shop is read only when the stored shop is empty. The chosen code is lower-cased
        // once here, so the loop only needs to lower-case each shop id.
        final String shop = (userRepository.getShopPanelist().equals("") ? params.shop : userRepository.getShopPanelist()).toLowerCase();
        return shopRepository.getShops().map(shops -> {
            // Returns on the first match. With the chosen code "xy", a shop whose id is "XY"
            // matches and its support URL is emitted.
            for (ShopEntity eachShop : shops) {
                if (eachShop.getId().toLowerCase().equals(shop)) {
                    return eachShop.getSupportUrl();
                }
            }
            // Reached for an empty shop list or when no id matches the chosen code.
            return "https://es.help.surveyportal.example";
        });
    }

    /**
     * Holds the caller's shop code. The constructor is private, so instances come only from the
     * shop factory method.
     */
    public static final class Params{
        private final String shop;

        private Params(String shop) {
            this.shop = shop;
        }

        public static Params shop(String shop) {
            return new Params(shop);
        }
    }
}
