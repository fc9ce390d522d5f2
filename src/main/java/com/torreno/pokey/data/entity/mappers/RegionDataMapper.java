/*
 * Turns a regions response into a flat list of Region objects, in the response's order.
 */
package com.torreno.pokey.data.entity.mappers;

import com.torreno.pokey.data.entity.shippingcontact.RegionEntity;
import com.torreno.pokey.data.responses.RegionsResponse;
import com.torreno.pokey.domain.model.shippingcontact.Region;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RegionDataMapper implements DataMapper<RegionsResponse, List<Region>> {

    @Inject
    public RegionDataMapper() {
    }


    @Override
    public List<Region> map(RegionsResponse regionsResponse) {
        List<Region> regions = new ArrayList<>();
        for (RegionEntity r : regionsResponse.getRegions()) {
            // Each region is stamped with the single level value from the response. A response
            // whose level is 1 yields Regions that all carry level 1.
            regions.add(new Region(r.getId(), r.getLabel(), regionsResponse.getLevel()));
        }
        return regions;
    }

}
