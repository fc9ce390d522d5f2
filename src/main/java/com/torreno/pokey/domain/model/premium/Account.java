package com.torreno.pokey.domain.model.premium;

import com.quatera.pokey.configuration.Region;

/**
 * The meter account of a region: the configuration the tracker is built with.
 * The meter's per-region API key and secret are not part of this source tree, so they are left
 * empty here; the region is the one the tracker reported.
 */
public class Account {

    private final ApiConfig tracker;

    private Account(ApiConfig tracker) {
        this.tracker = tracker;
    }

    /**
     * Each call builds a new Account; the region is passed on as given.
     */
    public static Account getAccount(Region region) {
        return new Account(new ApiConfig(region, "", ""));
    }

    public ApiConfig getTracker() {
        return tracker;
    }

    /**
     * Region and credentials handed to the tracker's constructor.
     */
    public static class ApiConfig {
        /**
         * Fixed once built; an ApiConfig has no setters.
         */
        private final Region region;
        private final String apiKey;
        private final String secretKey;

        public ApiConfig(Region region, String apiKey, String secretKey) {
            this.region = region;
            this.apiKey = apiKey;
            this.secretKey = secretKey;
        }

        public Region getRegion() {
            return region;
        }

        public String getApiKey() {
            return apiKey;
        }

        public String getSecretKey() {
            return secretKey;
        }
    }
}
