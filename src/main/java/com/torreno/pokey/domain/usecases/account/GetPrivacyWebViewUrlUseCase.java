/*
 * Builds the two web view addresses for the privacy screens by pairing current panelist data from
 * UserRepository with a URL lookup in PrivacySettingsRepository; nothing is kept between calls.
 */
package com.torreno.pokey.domain.usecases.account;

import com.torreno.pokey.domain.repositories.PrivacySettingsRepository;
import com.torreno.pokey.domain.repositories.UserRepository;

import javax.inject.Inject;

public class GetPrivacyWebViewUrlUseCase {

    private final UserRepository userRepository;
    private final PrivacySettingsRepository privacySettingsRepository;

    @Inject
    public GetPrivacyWebViewUrlUseCase(UserRepository userRepository,
                                       PrivacySettingsRepository privacySettingsRepository) {
        this.userRepository = userRepository;
        this.privacySettingsRepository = privacySettingsRepository;
    }

    /**
     * The shop panelist value is lowercased first, so "ABC" and "abc" yield the same address; a
     * null value throws NullPointerException here.
     */
    public String getDashboardUrl() {
        return privacySettingsRepository.
                getDashboardWebViewUrl(
                        userRepository.getShopPanelist().toLowerCase(),
                        userRepository.getPanelistId()
                );
    }

    /**
     * consentKey is passed on unchanged, next to the panelist id read at call time.
     */
    public String getDetailUrl(String consentKey) {
        return privacySettingsRepository.
                getDetailWebViewUrl(
                        consentKey,
                        userRepository.getPanelistId()
                );
    }
}
