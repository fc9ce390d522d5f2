/*
 * Adapts an SQLiteOpenHelper to the geofence data source by handing the helper's database to the
 * static GeofenceTable methods, which hold all the SQL; size reads through the readable database
 * and every other operation through the writable one.
 */
package com.privatia.backgroundlocation.service.core;

import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

final class GeofenceDatabase implements GeofenceDataSource
{
	private SQLiteOpenHelper helper;

	/**
	 * Opens the database at once to turn on write-ahead logging, so an open failure surfaces when
	 * the object is built rather than on first use.
	 */
	GeofenceDatabase(SQLiteOpenHelper helper)
	{
		this.helper = helper;
		this.helper.getWritableDatabase().enableWriteAheadLogging();
	}
	@Override
	public void addAll(List<BGLSGeofence> geofences)
	{
		GeofenceTable.addAll( this.helper.getWritableDatabase(), geofences );
	}

	@Override
	public void add(BGLSGeofence geofence)
	{
		GeofenceTable.add( this.helper.getWritableDatabase(), geofence );
	}

	@Override
	public List<BGLSGeofence> getSince(long timestamp)
	{
		return GeofenceTable.getSince( this.helper.getWritableDatabase(), timestamp );
	}

	@Override
	public List<BGLSGeofence> getAll() {
		return GeofenceTable.getAll( this.helper.getWritableDatabase() );
	}

	@Override
	public void deleteBefore(long timestamp)
	{
		GeofenceTable.deleteBefore(
			this.helper.getWritableDatabase(), timestamp );
	}

	@Override
	public void emptyTable() {
		GeofenceTable.emptyTable(
			this.helper.getWritableDatabase() );
	}

	@Override
	public long size()
	{
		return GeofenceTable.size( this.helper.getReadableDatabase() );
	}

	@Override
	public void close()
	{
		// Closing the helper closes the database that every method here shares.
		this.helper.close();
	}
}
