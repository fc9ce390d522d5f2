package com.torreno.pokey;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.torreno.pokey.presentation.ui.activities.DashboardActivity;
import com.torreno.pokey.presentation.ui.activities.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The program's start: NqApplication and the launcher from the manifest, against the stand-in panel server. */
@RunWith(AppHostRunner.class)
public class AppStartTest {

    @Test
    public void withNoStoredMemberTheAppOpensTheLoginScreen() throws Exception {
        assertTrue(AppHost.launch() instanceof LoginActivity);
    }

    @Test
    public void aSeededMemberLogsInAndOnceStoredLandsOnTheDashboard() throws Exception {
        Activity login = AppHost.launch();
        ((EditText) login.findViewById(R.id.edit_text_username)).setText("alice@example.com");
        ((EditText) login.findViewById(R.id.edit_text_password)).setText("Alice-2024");
        AppHost.viewWithText(login, "Log in").performClick();
        Activity dashboard = AppHost.follow(login);
        assertTrue(dashboard.getClass().getSimpleName() + AppHost.visibleTexts(dashboard), dashboard instanceof DashboardActivity);
        assertTrue(AppHost.visibleTexts(dashboard).toString(), AppHost.visibleTexts(dashboard).contains("1,250"));

        Activity relaunched = AppHost.launch();
        assertTrue(relaunched.getClass().getSimpleName() + AppHost.visibleTexts(relaunched), relaunched instanceof DashboardActivity);
    }
}
