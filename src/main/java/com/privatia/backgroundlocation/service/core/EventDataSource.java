/*
 * Contract for storing location events and reading or pruning them by creation time or geofence
 * id.
 */
package com.privatia.backgroundlocation.service.core;

import java.util.List;

interface EventDataSource {
	void addAll(List<BGLSEvent> events);
	void add(BGLSEvent event);
	List<BGLSEvent> getSince(long timestamp);
	BGLSEvent getLastEvent(String geofenceId);
	void deleteBefore(long timestamp);
	long size();
	void close();
}
