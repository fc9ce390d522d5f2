/*
 * Loads the partner privacy settings for the stored panelist id and emits each list sorted by the
 * settings' natural order.
 */
package com.torreno.pokey.domain.usecases.account;

import com.torreno.pokey.domain.model.privacy.PartnerPrivacySetting;
import com.torreno.pokey.domain.repositories.PrivacySettingsRepository;
import com.torreno.pokey.domain.repositories.UserRepository;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class GetPrivacySettingsUseCase {

    private PrivacySettingsRepository privacySettingsRepository;
    private UserRepository userRepository;

    @Inject
    public GetPrivacySettingsUseCase(PrivacySettingsRepository privacySettingsRepository,
                                     UserRepository userRepository) {
        this.privacySettingsRepository = privacySettingsRepository;
        this.userRepository = userRepository;
    }

    public Flowable<List<PartnerPrivacySetting>> execute() {
        return privacySettingsRepository.getPrivacySettings(userRepository.getPanelistId())
                .map(privacySettings -> {
                    // Sorts in place with PartnerPrivacySetting's compareTo and returns the same
                    // list object. An unmodifiable list would make Collections.sort throw
                    // UnsupportedOperationException, which ends the Flowable with an error.
                    Collections.sort(privacySettings);
                    return privacySettings;
                });
    }
}
