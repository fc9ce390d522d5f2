/*
 * HTTP methods with their verb strings; only POST is defined, and toString returns the verb.
 */
package com.privatia.backgroundlocation.service.core;

enum HttpMethodType {
    POST("POST");

    private final String value;

    HttpMethodType(String s) {
        value = s;
    }

    @Override
    public String toString() {
        return value;
    }
}
