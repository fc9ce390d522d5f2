/*
 * Fetches country address schemas, regions and subregions for a shop and locale from the private
 * cloud data store and converts each response with its own mapper. Every method follows the same
 * pipeline: the data store call returns a Flowable of a response object, and map applies the
 * matching mapper to each emission, so errors from the store pass through unchanged.
 */
package com.torreno.pokey.data.repository;

import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.entity.mappers.CountrySchemaDataMapper;
import com.torreno.pokey.data.entity.mappers.DataMapper;
import com.torreno.pokey.data.entity.mappers.RegionDataMapper;
import com.torreno.pokey.data.entity.mappers.SubRegionDataMapper;
import com.torreno.pokey.data.responses.CountrySchemaResponse;
import com.torreno.pokey.data.responses.RegionsResponse;
import com.torreno.pokey.data.responses.SubRegionsResponse;
import com.torreno.pokey.domain.model.shippingcontact.Region;
import com.torreno.pokey.domain.model.shippingcontact.Schema;
import com.torreno.pokey.domain.repositories.CountryRepository;

import io.reactivex.Flowable;

import java.util.List;

public class CountryRepositoryImpl implements CountryRepository {

    private PrivateCloudDataStore privateCloudDataStore;
    /**
     * Held as the generic DataMapper interface, although the constructor accepts only the concrete
     * mapper classes.
     */
    private DataMapper<CountrySchemaResponse, List<Schema>> countrySchemaDataMapper;
    private DataMapper<RegionsResponse, List<Region>> regionDataMapper;
    private DataMapper<SubRegionsResponse, List<Region>> subRegionDataMapper;

    public CountryRepositoryImpl(PrivateCloudDataStore privateCloudDataStore,
                                 CountrySchemaDataMapper countrySchemaDataMapper,
                                 RegionDataMapper regionDataMapper,
                                 SubRegionDataMapper subRegionDataMapper) {

        this.privateCloudDataStore = privateCloudDataStore;
        this.countrySchemaDataMapper = countrySchemaDataMapper;
        this.regionDataMapper = regionDataMapper;
        this.subRegionDataMapper = subRegionDataMapper;
    }

    @Override
    public Flowable<List<Schema>> getCountrySchema(String shop, String locale) {
        return privateCloudDataStore.getCountrySchema(shop, locale).map(countrySchemaDataMapper::map);
    }

    @Override
    public Flowable<List<Region>> getRegions(String shop, String locale) {
        return privateCloudDataStore.getRegions(shop, locale).map(regionDataMapper::map);
    }

    @Override
    public Flowable<List<Region>> getSubRegions(String shop, String regionId, String parentLevel, String locale) {
        // regionId and parentLevel go straight to the data store. Subregions reuse the Region
        // model, so callers get the same type as from getRegions.
        return privateCloudDataStore.getSubRegions(shop, regionId, parentLevel, locale).map(subRegionDataMapper::map);
    }
}
