package com.torreno.pokey.data.network.connection;

import static com.torreno.pokey.data.network.connection.Constants.COOKIE;

import com.torreno.pokey.data.network.auth.presenter.RetrofitPresenter;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the saved session cookies to every request of the authenticated client.
 */
public class AddCookiesInterceptor implements Interceptor {

    private final RetrofitPresenter presenter;

    @Inject
    public AddCookiesInterceptor(RetrofitPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Each saved Set-Cookie value goes out whole, attributes included, in a Cookie header of its
     * own, as RetrofitAuthenticator sends them, so that it can compare them with the saved ones on
     * a 401. A cookie not saved yet is left out.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String jsessionId = presenter.getSavedJsessionIdToken();
        if (jsessionId != null && !jsessionId.isEmpty()) {
            builder.addHeader(COOKIE, jsessionId);
        }
        String awselb = presenter.getSavedAwselbToken();
        if (awselb != null && !awselb.isEmpty()) {
            builder.addHeader(COOKIE, awselb);
        }
        return chain.proceed(builder.build());
    }
}
