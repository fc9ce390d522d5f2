/*
 * Answers OkHttp authentication challenges by rebuilding the failed request with session cookies.
 * authenticate first gives up once the response chain reaches three responses. It then asks the
 * presenter whether the cookies sent with the failed request still count as valid: if so, it
 * retries with the saved JSESSIONID and AWSELB cookies; if not, it logs in again synchronously,
 * stores the cookies the login returns and retries with those. The presenter owns every stored
 * credential and token, so this class keeps no state of its own.
 */
package com.torreno.pokey.data.network.auth;

import static com.torreno.pokey.data.network.connection.Constants.AWSELB;
import static com.torreno.pokey.data.network.connection.Constants.COOKIE;
import static com.torreno.pokey.data.network.connection.Constants.JSESSIONID;
import static com.torreno.pokey.data.network.connection.Constants.SET_COOKIE_HEADER;

import android.util.Log;

import com.torreno.pokey.data.network.auth.presenter.RetrofitPresenter;
import com.torreno.pokey.data.responses.login.LoginResponse;
import com.torreno.pokey.domain.exceptions.ForceUpdateException;
import com.torreno.pokey.domain.exceptions.InvalidTokenException;

import java.io.IOException;

import javax.annotation.Nullable;
import javax.inject.Inject;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import retrofit2.HttpException;

/**
 * Custom authenticator to handle token refresh calls on Retrofit.
 */
public class RetrofitAuthenticator implements Authenticator {

    private final RetrofitPresenter presenter;

    @Inject
    public RetrofitAuthenticator(RetrofitPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Call executed when authentication is needed on an already performed request.
     */
    @Nullable
    @Override
    public synchronized Request authenticate(Route route, Response response) throws IOException {
        Log.d("PANEL-OkHttp", "INIT: " + response.request().url().url().toString());

        // Example: the first challenged response has no prior response and counts 1, the challenge
        // to its retry counts 2, and the next counts 3, which ends the retries.
        if (responseCount(response) >= 3) {
            Log.d("PANEL-OkHttp", "RESPONSE-COUNT >= 3 " + responseCount(response));
            return null; // If we've failed 3 times, give up.
        }

        Request newRequest;

        String jsesssionIdTokenFromCurrentRequest = presenter.getJsessionIdTokenFromCurrentRequest(response);
        String awselbTokenFromCurrentRequest = presenter.getAwselbTokenFromCurrentRequest(response);

        Log.d("PANEL-OkHttp", "JSESSION FROM REQUEST");
        Log.d("PANEL-OkHttp", "JSESSION SAVED");
        Log.d("PANEL-OkHttp", "AWSELB FROM REQUEST");
        Log.d("PANEL-OkHttp", "AWSELB SAVED");

        if (presenter.isValidToken(jsesssionIdTokenFromCurrentRequest, awselbTokenFromCurrentRequest)) {

            Log.d("PANEL-OkHttp", "TOKEN REQUEST != SAVED TOKEN");

            // Token is valid.
            Request.Builder builder =
                    response.request().newBuilder();

            // Removes every Cookie header of the failed request before adding the two saved
            // values, so stale cookies are not sent alongside them.
            builder.removeHeader(COOKIE);
            builder.addHeader(COOKIE, presenter.getSavedJsessionIdToken());
            builder.addHeader(COOKIE, presenter.getSavedAwselbToken());

            Log.d("PANEL-OkHttp", "RETURN TOKEN SAVED ---------------------------------\n");

            return builder.build();

        } else {
            //use synchronous calls
            Request.Builder builder =
                    response.request().newBuilder();
            // Old cookies are removed first and only cookies returned by the login below are added
            // back, so if none match, the retry carries no Cookie header.
            builder.removeHeader(COOKIE);

            Log.d("PANEL-OkHttp", "TOKEN REQUEST == SAVED TOKEN");

            String userName = presenter.getUserName();
            String token = presenter.getPassword();

            // Runs on the OkHttp thread that is waiting to retry and blocks it until the login
            // call completes.
            retrofit2.Response<LoginResponse> refreshResponse = presenter.refreshToken(userName, token);


            Log.d("PANEL-OkHttp", "EXECUTE TOKEN");

            //check if response was ok
            if (refreshResponse.isSuccessful()) {

                Log.d("PANEL-OkHttp", "IS SUCCESSFUL");

                if (refreshResponse.body() != null)
                    presenter.saveUpdatesMessages(refreshResponse.body().getUpdates());

                // A Set-Cookie value is recognised only by its prefix. Each match is stored
                // through the presenter and also added to the retry, and any other cookie is
                // ignored.
                for (String cookie : refreshResponse.headers().values(SET_COOKIE_HEADER)) {
                    if (cookie.startsWith(JSESSIONID)) {
                        presenter.saveJsessionIdToken(cookie);
                        Log.d("PANEL-OkHttp", "JSESSIONID_COOKIE UPDATED");
                        builder.addHeader(COOKIE, cookie);
                        Log.d("PANEL-OkHttp", "RETURN JSESSIONID_COOKIE REFRESH ------------------------\n");

                    }
                    if (cookie.startsWith(AWSELB)) {
                        presenter.savedAwselbToken(cookie);
                        Log.d("PANEL-OkHttp", "AWSELB_COOKIE UPDATED");
                        builder.addHeader(COOKIE, cookie);
                        Log.d("PANEL-OkHttp", "RETURN AWSELB_COOKIE REFRESH -------------------------\n");
                    }
                }

                newRequest = builder.build();

            } else {
                Log.d("PANEL-OkHttp", "ERROR CODE" + refreshResponse.code());
                // A failed login is not retried. 401 and 426 map to app exceptions, and any other
                // code is thrown as an HttpException carrying the login response.
                switch (refreshResponse.code()) {
                    case 401:
                        throw new InvalidTokenException();
                    case 426:
                        throw new ForceUpdateException();
                    default:
                        throw new HttpException(refreshResponse);
                }
            }
        }

        return newRequest;
    }

    /**
     * Walks the priorResponse chain recursively and adds one per response, so a response with no
     * predecessor yields 1.
     */
    private int responseCount(Response response) {
        int result = 1;
        if (response.priorResponse() != null)
            result = responseCount(response.priorResponse()) + 1;
        return result;

    }
}
