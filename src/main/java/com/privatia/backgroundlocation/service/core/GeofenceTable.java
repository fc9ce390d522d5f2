/*
 * Stores geofences in a SQLite table as JSON text plus a creation time in epoch milliseconds, and
 * reads them back as BGLSGeofence objects. Callers pass in an open database. The table and its
 * created_at index are created on open or on demand. Reads are ordered by created_at ascending,
 * capped at 1500 rows, and decoded by getGeofences, which also closes the cursor.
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

final class GeofenceTable {
    public static final String COLUMN_CREATED_AT = "created_at";

    private static final String TABLE_NAME = "geofence";

    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_GEOFENCE = "geofence";
    /**
     * Bind position of the geofence JSON in BULK_INSERT_GEOFENCE; created_at goes to position 2 (1
     * + 1), matching that INSERT's (geofence, created_at) column order.
     */
    private static final int COLUMN_GEOFENCE_INDEX = 1;

    private static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS geofence " +
            "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "created_at INTEGER NOT NULL, " +
            "geofence TEXT NOT NULL);";
    private static final String CREATE_INDEX_SQL = "CREATE INDEX IF NOT EXISTS `created_at_index`" +
            "ON `geofence` (`created_at` ASC);";
    private static final String BULK_INSERT_GEOFENCE = "INSERT INTO geofence (geofence, created_at) VALUES (?, ?);";
    private static final String DROP_TABLE_SQL = "DROP TABLE IF EXISTS ";
    /**
     * Both reads use this as their LIMIT, so one call returns at most the 1500 oldest matching
     * rows; later rows need another call with a later since.
     */
    private static final String QUERY_LIMIT = "1500";

    // region Creation / Upgrade
    static void onOpen(final SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_SQL);
        db.execSQL(CREATE_INDEX_SQL);
    }

    static void createIfRequired(final SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_SQL);
        db.execSQL(CREATE_INDEX_SQL);
    }

    /**
     * The version numbers are not consulted: any upgrade drops the table with all stored rows and
     * recreates it empty.
     */
    static void upgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        db.execSQL(DROP_TABLE_SQL + TABLE_NAME);
        createIfRequired(db);
    }
    // endregion

    static void add(final SQLiteDatabase db, final BGLSGeofence geofence) {
        if (db == null || geofence == null) return;

        final ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_CREATED_AT, geofence.getCreated().getTime());
        contentValues.put(COLUMN_GEOFENCE, geofence.getJson().toString());
        db.insert(TABLE_NAME, null, contentValues);
    }

    static void addAll(final SQLiteDatabase db, final List<BGLSGeofence> geofences) {
        if (db == null || geofences == null || geofences.isEmpty()) return;

        // One compiled statement is reused for every row inside a single transaction; if any
        // insert throws, setTransactionSuccessful is skipped and endTransaction rolls back every
        // row of this call.
        final SQLiteStatement statement = db.compileStatement(BULK_INSERT_GEOFENCE);
        db.beginTransaction();
        try {
            for (final BGLSGeofence geofence : geofences) {
                statement.clearBindings();
                statement.bindString(COLUMN_GEOFENCE_INDEX, geofence.getJson().toString());
                statement.bindLong(COLUMN_GEOFENCE_INDEX + 1, geofence.getCreated().getTime());
                statement.execute();
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    static long size(final SQLiteDatabase db) {
        if (db == null) return 0L;
        return DatabaseUtils.queryNumEntries(db, TABLE_NAME);
    }

    /**
     * Returns null, never an empty list, when db is null, the cursor is missing or closed, or no
     * row matches.
     */
    static List<BGLSGeofence> getSince(final SQLiteDatabase db, final long since) {
        if (db == null) return null;
        // The strict > pairs with deleteBefore's <=: for since=1000 a row at 1000 is deletable but
        // not returned, while a row at 1001 is returned.
        final Cursor cursor = db.query(TABLE_NAME, null, COLUMN_CREATED_AT + " > " + since, null, null, null, COLUMN_CREATED_AT, QUERY_LIMIT);
        if (cursor == null || cursor.isClosed()) return null;
        return getGeofences(cursor);
    }

    static List<BGLSGeofence> getAll(final SQLiteDatabase db) {
        if (db == null) return null;
        final Cursor cursor = db.query(TABLE_NAME, null, null, null, null, null, COLUMN_CREATED_AT, QUERY_LIMIT);
        if (cursor == null || cursor.isClosed()) return null;
        return getGeofences(cursor);
    }

    static void deleteBefore(final SQLiteDatabase db, final long since) {
        db.delete(TABLE_NAME, COLUMN_CREATED_AT + " <= " + since, null);
    }

    static void emptyTable(final SQLiteDatabase db) {
        db.delete(TABLE_NAME, null, null);
    }

    /**
     * Columns are looked up by name, so the query's column order does not matter; the cursor is
     * closed here, so callers must not reuse it.
     */
    private static List<BGLSGeofence> getGeofences(final Cursor cursor) {
        List<BGLSGeofence> geofences = null;
        if (cursor.moveToFirst()) {
            geofences = new ArrayList<>();
            do {
                if (cursor.isClosed()) break;

                final Date created = new Date(cursor.getLong(cursor.getColumnIndex(COLUMN_CREATED_AT)));
                final String json = cursor.getString(cursor.getColumnIndex(COLUMN_GEOFENCE));
                final BGLSGeofence geofence = new BGLSGeofence(created, json);
                geofences.add(geofence);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return geofences;
    }
}
