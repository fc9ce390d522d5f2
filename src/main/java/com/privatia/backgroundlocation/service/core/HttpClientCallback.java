/*
 * Receives the finished request together with its response, on success and on failure alike.
 */
package com.privatia.backgroundlocation.service.core;

interface HttpClientCallback {
    void onCompletion(final HttpRequest request, final HttpResponse response);
}
