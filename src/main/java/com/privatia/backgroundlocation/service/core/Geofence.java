/*
 * Builds a polygon from a JSON array of [lat, lng] pairs and tests whether a point lies inside it
 * or on its boundary, excluding points inside any hole.
 */
package com.privatia.backgroundlocation.service.core;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.maps.android.PolyUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

class Geofence implements PolygonOptionsType {
	private String id;
	private PolygonOptions polygon;
	private JSONArray points;

	/**
	 * Each element must be an array with latitude at index 0 and longitude at index 1; a missing
	 * or non-numeric entry throws JSONException.
	 */
	Geofence(JSONArray points) throws JSONException {
		id = id;
		this.points = points;
		polygon = new PolygonOptions();

		for (int i = 0; i < points.length(); i++) {
			JSONArray point = points.getJSONArray(i);
			polygon.add(new LatLng(point.getDouble(0), point.getDouble(1)));
		}
	}

	@Override
	public List<LatLng> getPoints() {
		return polygon.getPoints();
	}

	/**
	 * A point counts as on the polygon if it is inside or within the tolerance in meters of an
	 * edge; holes are checked only after that passes, and a point inside any hole yields false.
	 */
	@Override
	public boolean isPointOnPolygon(LatLng point, boolean geodesic, double tolerance) {
		boolean isOnPolygon = PolyUtil.containsLocation(point, polygon.getPoints(), geodesic) ||
			PolyUtil.isLocationOnEdge(point, polygon.getPoints(), geodesic, tolerance);
		if (isOnPolygon) {
			for (List<LatLng> latLngs : polygon.getHoles()) {
				if (PolyUtil.containsLocation(point, latLngs, geodesic)) {
					isOnPolygon = false;
					break;
				}
			}
		}

		return isOnPolygon;
	}
}
