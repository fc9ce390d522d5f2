package com.privatia.backgroundlocation.service.core;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * A geofence area given as a polygon.
 */
interface PolygonOptionsType {

    /**
     * Package-private, so only classes in this package can implement or call it.
     */
    List<LatLng> getPoints();

    boolean isPointOnPolygon(LatLng point, boolean geodesic, double tolerance);
}
