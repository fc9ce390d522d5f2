/*
 * Implements LocationDataSource by forwarding each call to LocationTable with a database taken
 * from the given SQLiteOpenHelper. The constructor opens the writable database at once and enables
 * write-ahead logging on it, and close closes the helper.
 */
package com.privatia.backgroundlocation.service.core;

import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

final class LocationDatabase implements LocationDataSource {
    private SQLiteOpenHelper helper;

    LocationDatabase(final SQLiteOpenHelper helper) {
        this.helper = helper;
        helper.getWritableDatabase().enableWriteAheadLogging();
    }

    @Override
    public void addAll(List<BGLSLocation> locations) {
        LocationTable.addAll(helper.getWritableDatabase(), locations);
    }

    @Override
    public void add(BGLSLocation location) {
        LocationTable.add(helper.getWritableDatabase(), location);
    }

    @Override
    public List<BGLSLocation> getSince(long since) {
        return LocationTable.getSince(helper.getWritableDatabase(), since);
    }

    @Override
    public void deleteBefore(long since) {
        LocationTable.deleteBefore(helper.getWritableDatabase(), since);
    }

    @Override
    public long size() {
        // Only size uses the readable database; every other operation, getSince included, uses the
        // writable one.
        return LocationTable.size(helper.getReadableDatabase());
    }

    @Override
    public void close() {
        helper.close();
    }
}
