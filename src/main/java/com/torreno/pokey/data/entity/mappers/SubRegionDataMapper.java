/*
 * Turns a sub-regions response into a list of Region objects, keeping the response order. It works
 * the same way as the top-level region mapper, but for the sub-region response type.
 */
package com.torreno.pokey.data.entity.mappers;

import com.torreno.pokey.data.entity.shippingcontact.RegionEntity;
import com.torreno.pokey.data.responses.SubRegionsResponse;
import com.torreno.pokey.domain.model.shippingcontact.Region;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SubRegionDataMapper implements DataMapper<SubRegionsResponse, List<Region>> {

    @Inject
    public SubRegionDataMapper() {
    }

    @Override
    public List<Region> map(SubRegionsResponse subRegionsResponse) {
        List<Region> regions = new ArrayList<>();
        for (RegionEntity r : subRegionsResponse.getRegions()) {
            // Every entry receives the response-wide level rather than a level of its own. If the
            // response level is 3, each resulting Region has level 3.
            regions.add(new Region(r.getId(), r.getLabel(), subRegionsResponse.getLevel()));
        }
        return regions;
    }

}
