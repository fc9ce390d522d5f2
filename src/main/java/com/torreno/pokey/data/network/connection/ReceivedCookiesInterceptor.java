package com.torreno.pokey.data.network.connection;

import static com.torreno.pokey.data.network.connection.Constants.AWSELB;
import static com.torreno.pokey.data.network.connection.Constants.JSESSIONID;
import static com.torreno.pokey.data.network.connection.Constants.SET_COOKIE_HEADER;

import com.torreno.pokey.data.network.auth.presenter.RetrofitPresenter;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Saves the session cookies that a response of the login client sets.
 */
public class ReceivedCookiesInterceptor implements Interceptor {

    private final RetrofitPresenter presenter;

    @Inject
    public ReceivedCookiesInterceptor(RetrofitPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Each Set-Cookie value that starts with JSESSIONID or AWSELB is saved whole, attributes
     * included, replacing the one saved before; other cookies are ignored.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        for (String cookie : response.headers(SET_COOKIE_HEADER)) {
            if (cookie.startsWith(JSESSIONID)) {
                presenter.saveJsessionIdToken(cookie);
            }
            if (cookie.startsWith(AWSELB)) {
                presenter.savedAwselbToken(cookie);
            }
        }
        return response;
    }
}
