/*
 * Converts domain shipping regions into presentation regions, one to one and in order. Each region
 * keeps its id, label and level.
 */
package com.torreno.pokey.presentation.mapper;

import com.torreno.pokey.domain.model.shippingcontact.Region;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RegionMapper extends ModelMapper<List<Region>, List<com.torreno.pokey.presentation.model.shippingcontact.Region>> {

    @Inject
    public RegionMapper() {
    }

    @Override
    public List<com.torreno.pokey.presentation.model.shippingcontact.Region> mapToPresentation(List<Region> regions) {
        List<com.torreno.pokey.presentation.model.shippingcontact.Region> regionUIs = new ArrayList<>();
        for (Region region : regions) {
            regionUIs.add(map(region));
        }

        return regionUIs;
    }

    /**
     * Public so a single region can be converted without wrapping it in a list.
     */
    public com.torreno.pokey.presentation.model.shippingcontact.Region map(Region region) {
        return new com.torreno.pokey.presentation.model.shippingcontact.Region(region.getId(), region.getLabel(), region.getLevel());
    }
}
