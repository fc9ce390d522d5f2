/*
 * Builds the share link for an incentive from the panelist's shop and the incentive's name and id,
 * wrapped in a one-item Flowable.
 */
package com.torreno.pokey.domain.usecases;

import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.presentation.model.incentive.IncentiveItem;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class ShareIncentiveUseCase {

    private static final String baseUrl = "https://www.survey-panel.example/";
    private final UserRepository userRepository;

    @Inject
    public ShareIncentiveUseCase(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    public Flowable<String> getTextToShare(IncentiveItem incentiveItem) {
        // The text is built when this method runs, not on subscription; each space becomes a
        // hyphen, so "Gift Card" with id 7 ends in Gift-Card/7.
        return Flowable.just(baseUrl + userRepository.getShopPanelist().toLowerCase() + "/incentive/" + incentiveItem.getName().replace(" ", "-") + "/" + incentiveItem.getId());
    }
}
