/*
 * Time-keyed storage for BGLSLocation records: add, read since a time, delete up to a time, count,
 * close.
 */
package com.privatia.backgroundlocation.service.core;

import java.util.List;

interface LocationDataSource {
    void addAll(final List<BGLSLocation> locations);
    void add(final BGLSLocation location);
    List<BGLSLocation> getSince(final long since);
    void deleteBefore(final long since);
    long size();
    void close();
}
