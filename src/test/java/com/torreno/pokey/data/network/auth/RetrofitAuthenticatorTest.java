/*
 * Logs in against a local panel server before each test, then breaks the stored session cookie and
 * checks how the OkHttp authenticator answers the server's refusal. With valid stored credentials
 * it logs in again and saves a new cookie. With wrong credentials the call fails with
 * InvalidTokenException. When the stored cookie is already live, it retries with that cookie.
 */
package com.torreno.pokey.data.network.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.torreno.pokey.AppHostRunner;
import com.torreno.pokey.data.network.auth.presenter.RetrofitPresenterImpl;
import com.torreno.pokey.domain.exceptions.InvalidTokenException;
import com.torreno.pokey.domain.model.panelist.Credentials;
import com.torreno.pokey.domain.usecases.auth.RefreshTokenUseCase;
import com.torreno.pokey.inject.TestInstances;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import panelstub.PanelServer;

/**
 * A private call whose session the server no longer knows: the running app's graph against the stand-in panel server
 * logs in again with the stored credentials, or reuses cookies that another call renewed.
 */
@RunWith(AppHostRunner.class)
public class RetrofitAuthenticatorTest {

    /**
     * A session cookie the server does not know, used to force a refusal.
     */
    private static final String DEAD_SESSION = "JSESSIONID=0000DEAD; Path=/kyld; Secure";

    private TestInstances app;
    private SharedPreferences preferences;
    private String panelistId;

    /**
     * Starts an in-process panel server only when no base URL is configured, seeding it from the
     * seed file at the relative path when that file exists and no seed is set. Port 0 lets the
     * server pick a free port.
     */
    @BeforeClass
    public static void startPanel() {
        if (System.getProperty("panel.baseUrl") == null) {
            if (System.getProperty("panel.seed") == null && new File("../stubs/server/seed.json").exists()) {
                System.setProperty("panel.seed", "../stubs/server/seed.json");
            }
            PanelServer server = PanelServer.start(0);
            System.setProperty("panel.baseUrl", "http://127.0.0.1:" + server.port() + "/kyld/");
        }
    }

    @Before
    public void logIn() {
        app = TestInstances.Companion.provideInstance();
        preferences = app.getPreferences();
        // The synchronous login stores a live session cookie and returns the panelist id that the
        // private calls need.
        panelistId = app.getUserAuthRepository().loginPanelistSync("alice@example.com", "Alice-2024").getId();
    }

    @Test
    public void aDeadSessionIsRenewedWithTheStoredCredentialsOrReportedAsInvalid() throws IOException {
        assertTrue(preferences.getString("sessionCookie", "").startsWith("JSESSIONID="));
        preferences.edit().putString("sessionCookie", DEAD_SESSION).apply();

        // The call succeeds only after the refusal is answered by a fresh login, which stores a
        // different cookie.
        assertNotNull(app.getPrivateCloudDataStore().getSyncAtlasStatus(panelistId));
        String renewed = preferences.getString("sessionCookie", "");
        assertTrue(renewed.startsWith("JSESSIONID="));
        assertNotEquals(DEAD_SESSION, renewed);

        // With a wrong stored password, the renewal login fails and the call raises
        // InvalidTokenException.
        app.getUserInfoLocalDataSource().saveCredentials(new Credentials(0, "alice@example.com", "wrong", "", panelistId));
        preferences.edit().putString("sessionCookie", DEAD_SESSION).apply();
        assertThrows(InvalidTokenException.class, () -> app.getPrivateCloudDataStore().getSyncAtlasStatus(panelistId));
    }

    @Test
    public void cookiesRenewedByAnotherCallAreReusedWithoutLoggingIn() throws IOException {
        String live = preferences.getString("sessionCookie", "");
        // A use case with no repository: a login attempt here would fail the call.
        RetrofitPresenterImpl presenter = new RetrofitPresenterImpl(new RefreshTokenUseCase(), preferences,
                app.getUserInfoLocalDataSource());
        // A bare client with only this authenticator, so the stale cookie reaches the server
        // unchanged.
        OkHttpClient client = new OkHttpClient.Builder().authenticator(new RetrofitAuthenticator(presenter)).build();
        Request stale = new Request.Builder()
                .url(System.getProperty("panel.baseUrl") + "1/panelists/" + panelistId + "/geoloc")
                .header("Cookie", DEAD_SESSION)
                .build();

        try (Response response = client.newCall(stale).execute()) {
            assertEquals(200, response.code());
            // The 401 prior response shows one refusal and one retry. The retry carried the live
            // stored cookie, and the stored cookie stayed the same.
            assertEquals(401, response.priorResponse().code());
            assertEquals(live, response.request().headers("Cookie").get(0));
        }
        assertEquals(live, preferences.getString("sessionCookie", ""));
    }
}
