/*
 * Adapts an SQLiteOpenHelper to the event data source by passing the helper's database to the
 * static EventTable methods, which hold all the SQL; size reads through the readable database and
 * every other operation through the writable one.
 */
package com.privatia.backgroundlocation.service.core;

import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

final class EventDatabase implements EventDataSource
{
	private SQLiteOpenHelper helper;

	/**
	 * Opens the database at once to turn on write-ahead logging, so an open failure surfaces when
	 * the object is built rather than on first use.
	 */
	EventDatabase(SQLiteOpenHelper helper)
	{
		this.helper = helper;
		this.helper.getWritableDatabase().enableWriteAheadLogging();
	}
	@Override
	public void addAll(List<BGLSEvent> events)
	{
		EventTable.addAll( this.helper.getWritableDatabase(), events );
	}

	@Override
	public void add(BGLSEvent event)
	{
		EventTable.add( this.helper.getWritableDatabase(), event );
	}

	@Override
	public List<BGLSEvent> getSince(long timestamp)
	{
		return EventTable.getSince( this.helper.getWritableDatabase(), timestamp );
	}

	@Override
	public BGLSEvent getLastEvent(String geofenceId) {
		return EventTable.getLastEvent( this.helper.getWritableDatabase(), geofenceId );
	}

	@Override
	public void deleteBefore(long timestamp)
	{
		EventTable.deleteBefore( this.helper.getWritableDatabase(),
			timestamp );
	}

	@Override
	public long size()
	{
		return EventTable.size(this.helper.getReadableDatabase());
	}

	@Override
	public void close()
	{
		// Closing the helper closes the database that every method here shares.
		this.helper.close();
	}
}
