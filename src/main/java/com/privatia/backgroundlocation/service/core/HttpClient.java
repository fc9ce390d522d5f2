/*
 * Contract for sending a POST with a body and extra headers, reporting the outcome to one of two
 * callbacks.
 */
package com.privatia.backgroundlocation.service.core;

import java.util.Map;

interface HttpClient {
    void post(String url, String params, Map<String, String> additionalHeaders,
              HttpClientCallback successCallback, HttpClientCallback failureCallback);
}
