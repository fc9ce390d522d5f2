/*
 * Carries an IOException as an unchecked exception and tracks two of them: the one it was built
 * with, returned by a(), and the latest one, returned by b().
 */
package com.dortelor.okhttp3.internal.connection;

import com.dortelor.okhttp3.internal.c_2;

import java.io.IOException;

public final class RouteException extends RuntimeException {
    private IOException firstException;
    private IOException lastException;

    public RouteException(IOException cause) {
        super(cause);
        this.firstException = cause;
        this.lastException = cause;
    }

    public final IOException a() {
        return this.firstException;
    }

    public final IOException b() {
        return this.lastException;
    }

    /**
     * The first exception is set only in the constructor; each call passes it and e to c_2.a, then
     * makes e the latest.
     */
    public final void a(IOException e) {
        c_2.a(this.firstException, e);
        this.lastException = e;
    }
}
