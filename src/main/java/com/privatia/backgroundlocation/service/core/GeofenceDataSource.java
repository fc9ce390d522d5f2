/*
 * Contract for storing geofences, reading all or those after a timestamp, pruning by time, and
 * clearing the store.
 */
package com.privatia.backgroundlocation.service.core;

import java.util.List;

interface GeofenceDataSource {
	void addAll(List<BGLSGeofence> geofences);

	void add(BGLSGeofence geofence);

	List<BGLSGeofence> getSince(long timestamp);

	List<BGLSGeofence> getAll();

	void deleteBefore(long timestamp);

	void emptyTable();

	long size();

	void close();
}
