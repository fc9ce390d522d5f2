/*
 * Defines the SQLite table of location events and the static operations that create, fill, query
 * and prune it; EventDatabase passes in an open database for each call. Rows carry a created_at
 * time in milliseconds, which is the key for ordering, paging and deletion. getSince reads rows
 * strictly after a time and deleteBefore removes rows at or before it, so the same value splits
 * the table with no overlap or gap.
 */
package com.privatia.backgroundlocation.service.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class EventTable
{
	private static final String TABLE_NAME = "event";
	private static final String COLUMN_ID = "_id";
	private static final String COLUMN_GEOFENCE_ID = "geofenceId";
	/**
	 * Position of each column in the table's column order, counting _id as 0, so created_at is 8.
	 */
	private static final int COLUMN_GEOFENCE_ID_INDEX = 1;
	private static final String COLUMN_PANELIST_ID = "panelistId";
	private static final int COLUMN_PANELIST_ID_INDEX = 2;
	private static final String COLUMN_LAT = "lat";
	private static final int COLUMN_LAT_INDEX = 3;
	private static final String COLUMN_LNG = "lng";
	private static final int COLUMN_LNG_INDEX = 4;
	private static final String COLUMN_HACCURACY = "hAccuracy";
	private static final int COLUMN_HACCURACY_INDEX = 5;
	private static final String COLUMN_EVENT = "event";
	private static final int COLUMN_EVENT_INDEX = 6;
	private static final String COLUMN_UTC_TIMESTAMP = "utcTimestamp";
	private static final int COLUMN_UTC_TIMESTAMP_INDEX = 7;
	/**
	 * Holds the creation time in milliseconds; getSince orders and filters by it, and deleteBefore
	 * prunes by it.
	 */
	public static final String COLUMN_CREATED_AT = "created_at";
	private static final int COLUMN_CREATED_AT_INDEX = 8;
	private static final String DROP_TABLE_SQL = "DROP TABLE IF EXISTS ";
	private static final String CREATE_TABLE_SQL =
		"CREATE TABLE IF NOT EXISTS " +
		TABLE_NAME + " (" +
		COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
		COLUMN_GEOFENCE_ID + " TEXT NOT NULL, " +
		COLUMN_PANELIST_ID + " TEXT NOT NULL, " +
		COLUMN_LAT + " REAL NOT NULL, " +
		COLUMN_LNG + " REAL NOT NULL, " +
		COLUMN_HACCURACY + " REAL NOT NULL, " +
		COLUMN_EVENT + " TEXT NOT NULL, " +
		COLUMN_UTC_TIMESTAMP + " INTEGER NOT NULL, " +
		COLUMN_CREATED_AT + " INTEGER NOT NULL" +
		");";
	/**
	 * Index on created_at, backing the ordering and range filters in getSince, getLastEvent and
	 * deleteBefore.
	 */
	private static final String CREATE_INDEX_SQL =
		"CREATE INDEX IF NOT EXISTS `created_at_index`ON `event` (`created_at` ASC);";
	/**
	 * Placeholders are bound by position 1 to 8 in addAll, in this exact column order.
	 */
	private static final String BULK_INSERT_GEOFENCE =
		"INSERT INTO " +
		TABLE_NAME + " (" +
		COLUMN_GEOFENCE_ID + ", " +
		COLUMN_PANELIST_ID + ", " +
		COLUMN_LAT + ", " +
		COLUMN_LNG + ", " +
		COLUMN_HACCURACY + ", " +
		COLUMN_EVENT + ", " +
		COLUMN_UTC_TIMESTAMP + ", " +
		COLUMN_CREATED_AT + ") " +
		"VALUES (?, ?, ?, ?, ?, ?, ?, ?);";
	/**
	 * Caps one getSince call at 1500 rows; later rows are reached only by calling again with a
	 * larger timestamp.
	 */
	private static final String QUERY_LIMIT = "1500";

	/**
	 * Both statements use IF NOT EXISTS, so running them on every open leaves an existing table
	 * and its rows unchanged.
	 */
	static void onOpen(SQLiteDatabase db)
	{
		db.execSQL(CREATE_TABLE_SQL);
		db.execSQL(CREATE_INDEX_SQL);
	}

	static void createIfRequired( SQLiteDatabase db )
	{
		db.execSQL(CREATE_TABLE_SQL);
		db.execSQL(CREATE_INDEX_SQL);
	}

	/**
	 * Drops the table whatever the two versions are, discarding every stored event, then recreates
	 * it empty.
	 */
	static void upgrade( SQLiteDatabase db, int oldVersion, int newVersion )
	{
		db.execSQL( DROP_TABLE_SQL + TABLE_NAME );
		createIfRequired( db );
	}

	/**
	 * Does nothing when the database or event is null; the event's created date must be non-null,
	 * since its getTime is read.
	 */
	static void add( SQLiteDatabase db, BGLSEvent event )
	{
		if( db != null && event != null )
		{
			ContentValues contentValues = new ContentValues();
			contentValues.put(COLUMN_GEOFENCE_ID, event.getGeofenceId());
			contentValues.put(COLUMN_PANELIST_ID, event.getPanelistId());
			contentValues.put(COLUMN_LAT, event.getLat());
			contentValues.put(COLUMN_LNG, event.getLng());
			contentValues.put(COLUMN_HACCURACY, event.getHAccuracy());
			contentValues.put(COLUMN_EVENT, event.getEvent());
			contentValues.put(COLUMN_UTC_TIMESTAMP, event.getUtcTimestamp());
			contentValues.put(COLUMN_CREATED_AT, event.getCreated().getTime());
			db.insert(TABLE_NAME, null, contentValues );
		}
	}

	/**
	 * Compiles one statement and reuses it for every event; clearBindings keeps values from the
	 * previous event from carrying over. An empty or null list does nothing.
	 */
	static void addAll( SQLiteDatabase db, List<BGLSEvent> events )
	{
		if( db != null && events != null && events.isEmpty() == false )
		{
			SQLiteStatement stmt = db.compileStatement( BULK_INSERT_GEOFENCE );
			// If a bind or execute throws, the transaction is ended without being marked
			// successful, so nothing commits.
			db.beginTransaction();
			try
			{
			for( BGLSEvent event : events )
			{
				stmt.clearBindings();
				stmt.bindString(1, event.getGeofenceId());
				stmt.bindString(2, event.getPanelistId());
				stmt.bindDouble(3, event.getLat());
				stmt.bindDouble(4, event.getLng());
				stmt.bindDouble(5, event.getHAccuracy());
				stmt.bindString(6, event.getEvent());
				stmt.bindLong(7, event.getUtcTimestamp());
				stmt.bindLong(8, event.getCreated().getTime());
				stmt.execute();
			}
			db.setTransactionSuccessful();
			}
			finally
			{
				db.endTransaction();
			}
		}
	}

	static long size( SQLiteDatabase db )
	{
		// Counts every row in the table; a null database yields 0.
		return (db == null) ? 0 : DatabaseUtils.queryNumEntries( db, TABLE_NAME );
	}

	/**
	 * Returns rows whose created_at is strictly greater than the timestamp, oldest first, at most
	 * 1500. Example: with rows at 1000 and 1001, getSince(1000) returns only the 1001 row. Returns
	 * null, not an empty list, when the database is null, the cursor is unusable or no row
	 * matches.
	 */
	static List<BGLSEvent> getSince(SQLiteDatabase db, long timestamp)
	{
		List<BGLSEvent> gEvents;
		if( db == null )
			gEvents = null;
		else
		{
			Cursor cursor = db.query(
				TABLE_NAME,
				null,
				COLUMN_CREATED_AT + " > " + timestamp,
				null,
				null,
				null,
				COLUMN_CREATED_AT,
				QUERY_LIMIT);
			if( cursor == null || cursor.isClosed() )
				gEvents = null;
			else
				gEvents = getGeofenceEvents( cursor );
		}

		return gEvents;
	}
	/**
	 * Returns the single newest row for the geofence id, chosen by sorting created_at descending
	 * with limit 1, or null when none exists. The returned event reuses the argument as its
	 * geofence id.
	 */
	static BGLSEvent getLastEvent(SQLiteDatabase db, String geofenceId)
	{
		BGLSEvent event;
		if( db == null )
			event = null;
		else
		{
			Cursor cursor = db.query(
				TABLE_NAME,
				null,
				COLUMN_GEOFENCE_ID + " = ?",
				new String[]{ geofenceId },
				null,
				null,
				COLUMN_CREATED_AT + " DESC",
				"1" );

			if( cursor == null || cursor.isClosed() )
				event = null;
			else
			{
				if( cursor.moveToFirst() )
				{
					String panelistId = cursor.getString( cursor.getColumnIndex( COLUMN_PANELIST_ID ) );
					double lat = cursor.getDouble( cursor.getColumnIndex( COLUMN_LAT ) );
					double lng = cursor.getDouble( cursor.getColumnIndex( COLUMN_LNG ) );
					double accuracy = cursor.getDouble( cursor.getColumnIndex( COLUMN_HACCURACY ) );
					String foregroundEvent = cursor.getString( cursor.getColumnIndex( COLUMN_EVENT ) );
					Integer utcTimestamp = cursor.getInt( cursor.getColumnIndex( COLUMN_UTC_TIMESTAMP ) );
					Date date = new Date( cursor.getLong( cursor.getColumnIndex( COLUMN_CREATED_AT ) ) );
					event = new BGLSEvent( geofenceId, panelistId, lat, lng, accuracy, foregroundEvent, utcTimestamp, date );
				}
				else
					event = null;
				cursor.close();
			}
		}

		return event;
	}

	/**
	 * Removes rows with created_at at or before the timestamp; a row at exactly the last time read
	 * by getSince is removed too.
	 */
	static void deleteBefore(SQLiteDatabase db, long timestamp)
	{
		db.delete(TABLE_NAME,
			COLUMN_CREATED_AT + " <= " + timestamp,
			null );
	}

	/**
	 * Builds one event per cursor row and always closes the cursor; if there are no rows it
	 * returns null rather than an empty list. The loop stops early if the cursor is found closed.
	 */
	private static List<BGLSEvent> getGeofenceEvents( Cursor cursor )
	{
		List<BGLSEvent> result = null;
		if( cursor.moveToFirst() )
		{
			result = new ArrayList<>();
			do
			{
				if( cursor.isClosed() )
					break;
				String geofenceId = cursor.getString( cursor.getColumnIndex( COLUMN_GEOFENCE_ID ) );
				String panelistId = cursor.getString( cursor.getColumnIndex( COLUMN_PANELIST_ID ) );
				double lat = cursor.getDouble( cursor.getColumnIndex( COLUMN_LAT ) );
				double lng = cursor.getDouble( cursor.getColumnIndex( COLUMN_LNG ) );
				double accuracy = cursor.getDouble( cursor.getColumnIndex( COLUMN_HACCURACY ) );
				String foregroundEvent = cursor.getString( cursor.getColumnIndex( COLUMN_EVENT ) );
				Integer utcTimestamp = cursor.getInt( cursor.getColumnIndex( COLUMN_UTC_TIMESTAMP ) );
				Date date = new Date( cursor.getLong( cursor.getColumnIndex( COLUMN_CREATED_AT ) ) );
				result.add( new BGLSEvent(
					geofenceId, panelistId, lat, lng, accuracy, foregroundEvent,utcTimestamp ,date) );
			}
			while( cursor.moveToNext() );
		}
		cursor.close();
		return result;
	}
}
