/*
 * Loads the top-level regions for the user's shop and locale, either as raw domain regions or as a
 * RegionDescriptor. The descriptor pairs a selected region, resolved from a stored value, with the
 * full list mapped for presentation.
 */
package com.torreno.pokey.domain.usecases.shipping;

import com.torreno.pokey.domain.model.shippingcontact.Region;
import com.torreno.pokey.domain.repositories.CountryRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.presentation.mapper.RegionMapper;
import com.torreno.pokey.presentation.model.shippingcontact.RegionDescriptor;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class GetRegionsUseCase {

    private final UserRepository userRepository;
    private final CountryRepository countryRepository;
    private final RegionMapper regionMapper;

    @Inject
    public GetRegionsUseCase(UserRepository userRepository,
                             CountryRepository countryRepository,
                             RegionMapper regionMapper) {
        this.userRepository = userRepository;
        this.countryRepository = countryRepository;
        this.regionMapper = regionMapper;
    }

    /**
     * Returns the domain list unchanged, with no mapping.
     */
    public Flowable<List<Region>> get() {
        return countryRepository.getRegions(userRepository.getShopPanelist(), userRepository.getLocalePanelist());
    }

    public Flowable<RegionDescriptor> get(String value, String realValueType) {
        return countryRepository.getRegions(userRepository.getShopPanelist(), userRepository.getLocalePanelist())
                .map(domainRegions -> {
                    // realValueType must be non-null or this throws inside the stream. "FREE"
                    // skips the id lookup and builds a level-1 region with an empty first field
                    // and the value second.
                    if (realValueType.equals("FREE")) {
                        return new RegionDescriptor(
                                new com.torreno.pokey.presentation.model.shippingcontact.Region(
                                        "",
                                        value,
                                        1),
                                regionMapper.mapToPresentation(domainRegions));
                    }
                    // Linear scan: the first region whose id equals value is mapped with
                    // regionMapper.map, so with duplicate ids the earlier one wins.
                    for (Region r : domainRegions) {
                        if (r.getId().equals(value))
                            return new RegionDescriptor(
                                    regionMapper.map(r),
                                    regionMapper.mapToPresentation(domainRegions));
                    }

                    // When no id matches, the value goes into the first field with an empty second
                    // field and level 1, e.g. value "X" gives Region("X", "", 1).
                    return new RegionDescriptor(
                            new com.torreno.pokey.presentation.model.shippingcontact.Region(
                                    value,
                                    "",
                                    1),
                            regionMapper.mapToPresentation(domainRegions));
                });
    }
}
