package com.privatia.backgroundlocation.service.callbacks;

import com.privatia.backgroundlocation.service.core.BGLSLocation;

/**
 * {@link BGLSLocationCallback} should be implemented by Consumer to get callback of location.
 */
public interface BGLSLocationCallback {
    /**
     * Triggers whenever a new location is fetched.
     *
     * @param location fetched {@link BGLSLocation}.
     */
    void onLocationFetch(BGLSLocation location);

    /**
     * Triggers whenever an error occurs.
     *
     * @param error the {@link Error}.
     */
    void onError(Error error);
}
