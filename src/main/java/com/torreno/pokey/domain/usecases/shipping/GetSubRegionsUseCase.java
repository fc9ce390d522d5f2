/*
 * Loads the sub-regions of a given country and parent level for the user's shop and locale, either
 * as raw domain regions or as a RegionDescriptor. The descriptor pairs a selected region with the
 * whole list mapped for presentation. Both entry points reject an empty countryId before any
 * repository call.
 */
package com.torreno.pokey.domain.usecases.shipping;

import com.torreno.pokey.domain.exceptions.RegionIdEmptyException;
import com.torreno.pokey.domain.model.shippingcontact.Region;
import com.torreno.pokey.domain.repositories.CountryRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.presentation.mapper.RegionMapper;
import com.torreno.pokey.presentation.model.shippingcontact.RegionDescriptor;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class GetSubRegionsUseCase {

    private final UserRepository userRepository;
    private final CountryRepository countryRepository;
    private final RegionMapper regionMapper;

    @Inject
    public GetSubRegionsUseCase(UserRepository userRepository,
                                CountryRepository countryRepository,
                                RegionMapper regionMapper) {
        this.userRepository = userRepository;
        this.countryRepository = countryRepository;
        this.regionMapper = regionMapper;
    }

    /**
     * The empty check throws synchronously to the caller rather than as a stream error, and a null
     * countryId throws from isEmpty instead.
     */
    public Flowable<List<Region>> get(String countryId, String parentLevel) throws RegionIdEmptyException {
        if (countryId.isEmpty()) {
            throw new RegionIdEmptyException();
        }
        return countryRepository.getSubRegions(
                userRepository.getShopPanelist(),
                countryId,
                parentLevel,
                userRepository.getLocalePanelist());
    }

    public Flowable<RegionDescriptor> get(String countryId, String parentLevel, String value, String realValueType) throws RegionIdEmptyException {
        if (countryId.isEmpty()) {
            throw new RegionIdEmptyException();
        }
        return countryRepository.getSubRegions(
                userRepository.getShopPanelist(),
                countryId,
                parentLevel,
                userRepository.getLocalePanelist())
                .map(domainRegions -> {
                    // For "FREE" the value goes in the second field with an empty first field, and
                    // the level is parentLevel plus one, e.g. parentLevel "2" gives level 3.
                    // Integer.valueOf throws NumberFormatException inside the stream if
                    // parentLevel is not a decimal integer.
                    if (realValueType.equals("FREE")) {
                        return new RegionDescriptor(
                                new com.torreno.pokey.presentation.model.shippingcontact.Region(
                                        "",
                                        value,
                                        Integer.valueOf(parentLevel) + 1),
                                regionMapper.mapToPresentation(domainRegions));
                    }
                    // The first region whose id equals value is mapped with regionMapper.map, and
                    // later duplicates are ignored.
                    for (Region r : domainRegions) {
                        if (r.getId().equals(value))
                            return new RegionDescriptor(
                                    regionMapper.map(r),
                                    regionMapper.mapToPresentation(domainRegions));
                    }

                    // With no match the fallback is built the same way as the FREE case: empty
                    // first field, value second, level parentLevel + 1.
                    return new RegionDescriptor(
                            new com.torreno.pokey.presentation.model.shippingcontact.Region(
                                    "",
                                    value,
                                    Integer.valueOf(parentLevel) + 1),
                            regionMapper.mapToPresentation(domainRegions));
                });
    }
}
