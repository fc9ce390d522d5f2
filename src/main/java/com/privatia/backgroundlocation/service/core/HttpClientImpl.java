/*
 * Builds a POST HttpRequest from the arguments and runs it through an HttpTask, all before post
 * returns. The returned response goes to the request's success or failure callback according to
 * HttpResponse.isSuccess. Any exception is turned into a failure response with status 500 and the
 * exception's message.
 */
package com.privatia.backgroundlocation.service.core;

import java.util.Map;

final class HttpClientImpl implements HttpClient {
    @Override
    public void post(String url, String params, Map<String, String> additionalHeaders,
                     HttpClientCallback successCallback, HttpClientCallback failureCallback) {
        final HttpRequest request = new HttpRequest.Builder()
                .setUrl(url)
                .setMethodType(HttpMethodType.POST)
                .setParams(params)
                .setAdditionalHeaders(additionalHeaders)
                .setSuccessCallback(successCallback)
                .setFailureCallback(failureCallback)
                .build();
        execute(request);
    }

    private void execute(final HttpRequest request) {
        final HttpTask task = new HttpTask();
        try {
            final HttpResponse response = task.execute(request);
            if (response.isSuccess())
                request.getSuccessCallback().onCompletion(request, response);
            else
                request.getFailureCallback().onCompletion(request, response);
        } catch (Exception e) {
            // The try also wraps the callback calls, so an exception thrown by the success
            // callback ends up here and the failure callback is called too.
            final HttpResponse response = new HttpResponse.Builder()
                    .setError(new Error(e.getMessage()))
                    .setStatusCode(500)
                    .build();
            request.getFailureCallback().onCompletion(request, response);
        }
    }
}
