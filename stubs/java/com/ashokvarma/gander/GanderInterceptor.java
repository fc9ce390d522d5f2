// Stand-in for Gander's HTTP inspector interceptor (com.ashokvarma.gander), which no registry here
// serves. It records nothing and passes every request on unchanged.
package com.ashokvarma.gander;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class GanderInterceptor implements Interceptor {

    public GanderInterceptor(Context context) {
    }

    public GanderInterceptor showNotification(boolean show) {
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
