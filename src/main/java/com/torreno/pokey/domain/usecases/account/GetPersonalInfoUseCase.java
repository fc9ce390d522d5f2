/*
 * Combines the panelist's personal information with the country input schema into one presentation
 * model. The PII is requested with the stored panelist id, and the schema with the stored shop and
 * locale. Flowable.zip pairs the two streams, and the mapper merges each pair.
 */
package com.torreno.pokey.domain.usecases.account;

import com.torreno.pokey.domain.mappers.PersonalInformationDomainMapper;
import com.torreno.pokey.domain.model.panelist.PII;
import com.torreno.pokey.domain.repositories.CountryRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.presentation.model.panelist.PIIUi;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class GetPersonalInfoUseCase {

    private final UserRepository userRepository;
    private final CountryRepository countryRepository;
    private final PersonalInformationDomainMapper personalInformationDomainMapper;

    @Inject
    public GetPersonalInfoUseCase(UserRepository userRepository,
                                  CountryRepository countryRepository,
                                  PersonalInformationDomainMapper personalInformationDomainMapper) {
        this.userRepository = userRepository;
        this.countryRepository = countryRepository;
        this.personalInformationDomainMapper = personalInformationDomainMapper;
    }

    public Flowable<PIIUi> getPIIWithSchema() {

        // Only builds the Flowable. Nothing is requested until the zipped result is subscribed.
        Flowable<PII> piiInput = userRepository
                .getPII(userRepository.getPanelistId());

        // zip pairs items by position, so the first schema goes with the first PII. It emits as
        // many results as the shorter source provides, and an error in either source ends the
        // result. The mapper takes the PII first and the schema second, the reverse of the zip
        // source order.
        return Flowable.zip(countryRepository.getCountrySchema(
                        userRepository.getShopPanelist(), userRepository.getLocalePanelist()),
                piiInput,
                (inputSchemas, pii) -> personalInformationDomainMapper.mapToPresentation(pii, inputSchemas)
        );
    }

}
