package com.torreno.pokey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.torreno.pokey.presentation.extensions.LorvitecSwitch;
import com.torreno.pokey.presentation.ui.activities.account.PrivacySettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** The account tab of a seeded member: Privacy settings. */
@RunWith(AppHostRunner.class)
public class AccountTabTest {

    private static final String ADVERTISING = "Use my data to check and report on advertising.";

    @Test
    public void privacySettingsOpenWithTheSeedAndAChangedConsentIsShownOnReopening() throws Exception {
        Activity dashboard = accountTabOfAlice();
        dashboard.findViewById(R.id.item_privacy_settings).performClick();
        Activity privacy = AppHost.follow(dashboard);
        assertTrue(privacy.getClass().getSimpleName() + AppHost.visibleTexts(privacy), privacy instanceof PrivacySettingsActivity);
        assertTrue(AppHost.visibleTexts(privacy).toString(), AppHost.visibleTexts(privacy).contains(ADVERTISING));
        boolean accepted = advertisingSwitch(privacy).isChecked();
        ((View) advertisingSwitch(privacy).getParent()).performClick();
        AppHost.follow(privacy);
        assertEquals("Your privacy setting has been saved.", ShadowToast.getTextOfLatestToast());

        AppHost.back(privacy, dashboard).findViewById(R.id.item_privacy_settings).performClick();
        Activity reopened = AppHost.follow(dashboard);
        assertEquals(!accepted, advertisingSwitch(reopened).isChecked());
    }

    private static Activity accountTabOfAlice() throws Exception {
        Activity login = AppHost.launch();
        ((EditText) login.findViewById(R.id.edit_text_username)).setText("alice@example.com");
        ((EditText) login.findViewById(R.id.edit_text_password)).setText("Alice-2024");
        AppHost.viewWithText(login, "Log in").performClick();
        Activity dashboard = AppHost.follow(login);
        dashboard.findViewById(R.id.navigation_account).performClick();
        return AppHost.follow(dashboard);
    }

    private static LorvitecSwitch advertisingSwitch(Activity privacy) {
        ViewGroup row = (ViewGroup) AppHost.viewWithText(privacy, ADVERTISING).getParent();
        return row.findViewById(R.id.switch_simple_hint);
    }
}
