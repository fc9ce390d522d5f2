/*
 * Sends one partner consent change to PrivacySettingsRepository, picking the Facebook endpoint or
 * the general one by the partner string and wrapping the request in a PartnerPrivacySetting sent
 * under the current panelist id.
 */
package com.torreno.pokey.domain.usecases.account;

import com.torreno.pokey.domain.model.privacy.PartnerPrivacySetting;
import com.torreno.pokey.domain.repositories.PrivacySettingsRepository;
import com.torreno.pokey.domain.repositories.UserRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class UpdatePrivacySettingUseCase {

    /**
     * Partner names as compared in execute; only FACEBOOK_PARTNER changes the route taken there.
     */
    public static final String TORRENO_PARTNER = "torreno";
    public static final String KANTAR_PARTNER = "kantar";
    public static final String FACEBOOK_PARTNER = "facebook";

    public static final String ADVERTISING_DATA = "advertisingDataValidationAndReporting";
    public static final String AD_EXPOSURE = "adExposure";

    public static final String SETTING_ON = "ON";
    public static final String SETTING_OFF = "OFF";

    private final PrivacySettingsRepository privacySettingsRepository;
    private final UserRepository userRepository;

    @Inject
    public UpdatePrivacySettingUseCase(PrivacySettingsRepository privacySettingsRepository,
                                       UserRepository userRepository) {
        this.privacySettingsRepository = privacySettingsRepository;
        this.userRepository = userRepository;
    }

    /**
     * In both branches postOrPut, partner and partnerConsentName become the last three
     * PartnerPrivacySetting constructor arguments, with null as the first, and the panelist id is
     * read anew on each call; the returned Flowable comes straight from the repository.
     */
    public Flowable<Boolean> execute(boolean postOrPut,
                                     String partner,
                                     String partnerConsentName) {

        // equals is called on partner and is case-sensitive, so "Facebook" takes the general route
        // and a null partner throws NullPointerException before any repository call.
        if (partner.equals(FACEBOOK_PARTNER)) {
            return privacySettingsRepository
                    .updateFacebookConsent(
                            userRepository.getPanelistId(),
                            new PartnerPrivacySetting(
                                    null,
                                    partner,
                                    partnerConsentName,
                                    postOrPut
                            ));
        } else {
            // Every partner that is not exactly "facebook", including "torreno" and "kantar", is
            // sent through updateGeneralConsent.
            return privacySettingsRepository
                    .updateGeneralConsent(
                            userRepository.getPanelistId(),
                            new PartnerPrivacySetting(
                                    null,
                                    partner,
                                    partnerConsentName,
                                    postOrPut
                            ));
        }
    }
}
