/*
 * Checks where a launch lands: the login screen when no member is stored, and the dashboard after
 * a seeded member logs in and again on a later relaunch.
 */
package com.torreno.pokey;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.torreno.pokey.presentation.ui.activities.DashboardActivity;
import com.torreno.pokey.presentation.ui.activities.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The program's start: NqApplication and the launcher from the manifest, against the stand-in panel server. */
@RunWith(AppHostRunner.class)
public class AppStartTest {

    @Test
    public void withNoStoredMemberTheAppOpensTheLoginScreen() throws Exception {
        // Nothing is stored at the start because each test runs in a fresh sandbox.
        assertTrue(AppHost.launch() instanceof LoginActivity);
    }

    @Test
    public void aSeededMemberLogsInAndOnceStoredLandsOnTheDashboard() throws Exception {
        Activity dashboard = AppHost.logIn("alice@example.com", "Alice-2024");
        assertTrue(dashboard.getClass().getSimpleName() + AppHost.visibleTexts(dashboard), dashboard instanceof DashboardActivity);
        // The seeded figure 1,250 must appear among the dashboard texts.
        assertTrue(AppHost.visibleTexts(dashboard).toString(), AppHost.visibleTexts(dashboard).contains("1,250"));

        // A relaunch skips login, so the member was stored.
        Activity relaunched = AppHost.launch();
        assertTrue(relaunched.getClass().getSimpleName() + AppHost.visibleTexts(relaunched), relaunched instanceof DashboardActivity);
    }
}
