/*
 * Runs a local HTTP server on a free loopback port with a /login endpoint that sets three cookies
 * and an /echo endpoint that returns whatever Cookie headers it receives. One client uses
 * ReceivedCookiesInterceptor to capture cookies through a shared RetrofitPresenterImpl, and a
 * second client uses AddCookiesInterceptor to send them back. Both clients share that one
 * presenter and its Robolectric shared preferences, so saved cookies reach the sending client only
 * through that storage. The server is created before each test and stopped after it.
 */
package com.torreno.pokey.data.network.connection;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.torreno.pokey.AppHostRunner;
import com.torreno.pokey.data.datasource.UserInfoDataSourceImpl;
import com.torreno.pokey.data.network.auth.presenter.RetrofitPresenterImpl;
import com.torreno.pokey.domain.crypt.CypherControllerImpl;
import com.torreno.pokey.domain.usecases.auth.RefreshTokenUseCase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The session cookies that the login client keeps and the authenticated client sends, through OkHttp. */
@RunWith(AppHostRunner.class)
public class CookieInterceptorsTest {

    private HttpServer server;
    private RetrofitPresenterImpl presenter;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, and call reads it back through getAddress. A
        // backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/login", exchange -> {
            // The attributes are spelt in mixed case and spacing, and the whole header value is
            // expected back unchanged. The lang cookie with Path=/ is the one the test expects to
            // be neither stored nor sent.
            exchange.getResponseHeaders().add("Set-Cookie", "JSESSIONID=S1; Path=/kyld; Secure");
            exchange.getResponseHeaders().add("Set-Cookie", "lang=en; Path=/");
            exchange.getResponseHeaders().add("Set-Cookie", "AWSELB=B1;PATH=/kyld;SECURE");
            answer(exchange, "{}");
        });
        server.createContext("/echo", exchange -> {
            List<String> cookies = exchange.getRequestHeaders().get("Cookie");
            // getRequestHeaders().get gives null when no Cookie header arrived. Joining with "|"
            // keeps separate headers distinguishable, so two headers come back as "a|b" and one
            // combined header would not.
            answer(exchange, cookies == null ? "no cookies" : String.join("|", cookies));
        });
        server.start();
        // This is a Robolectric application context, so no device is needed. The same preferences
        // back both the presenter and the user-info data source.
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("cookies-test", Context.MODE_PRIVATE);
        presenter = new RetrofitPresenterImpl(new RefreshTokenUseCase(), preferences,
                new UserInfoDataSourceImpl(preferences, new CypherControllerImpl("test-key"), new Gson()));
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void onlySessionCookiesAreKeptWholeAndEachIsSentInItsOwnHeader() throws IOException {
        OkHttpClient sending = new OkHttpClient.Builder().addInterceptor(new AddCookiesInterceptor(presenter)).build();
        // Before any login nothing has been saved, so the sending client adds no Cookie header at
        // all.
        assertEquals("no cookies", call(sending, "/echo"));

        OkHttpClient login = new OkHttpClient.Builder().addInterceptor(new ReceivedCookiesInterceptor(presenter)).build();
        call(login, "/login");
        // The full Set-Cookie value is kept, attributes included, not just the name=value pair.
        assertEquals("JSESSIONID=S1; Path=/kyld; Secure", presenter.getSavedJsessionIdToken());
        assertEquals("AWSELB=B1;PATH=/kyld;SECURE", presenter.getSavedAwselbToken());

        // Two headers are expected, JSESSIONID before AWSELB, and lang is absent.
        assertEquals("JSESSIONID=S1; Path=/kyld; Secure|AWSELB=B1;PATH=/kyld;SECURE", call(sending, "/echo"));
    }

    private String call(OkHttpClient client, String path) throws IOException {
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.getAddress().getPort() + path).build();
        // try-with-resources closes the response and frees its connection even if reading the body
        // throws.
        try (Response response = client.newCall(request).execute()) {
            return response.body().string();
        }
    }

    private static void answer(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // In HttpServer a length of 0 means a chunked body of unknown size and -1 means no body,
        // so an empty string is sent as -1.
        exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
