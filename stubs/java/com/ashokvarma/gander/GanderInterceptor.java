// Stand-in for Gander's HTTP inspector interceptor (com.ashokvarma.gander), which no registry here
// serves. It passes every request on unchanged and records each answered call (method, URL, status)
// in the storage given to Gander.setGanderStorage.
package com.ashokvarma.gander;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class GanderInterceptor implements Interceptor {

    public GanderInterceptor(Context context) {
    }

    /**
     * This stub shows no notification whatever the flag, unlike Gander's interceptor, which shows
     * one when it is asked to.
     */
    public GanderInterceptor showNotification(boolean show) {
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        Gander.storage.calls.add(0, request.method() + " " + request.url() + " " + response.code());
        return response;
    }
}
