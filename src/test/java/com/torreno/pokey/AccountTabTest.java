/*
 * Checks two things on a seeded member's account tab. Changing the advertising consent in Privacy
 * settings must be saved and shown again on reopening. In a debuggable run, the QA screen's HTTP
 * log must list the consents call made to the panel server. Each step is followed with
 * AppHost.follow so screens opened from the dashboard settle before their texts or switches are
 * read.
 */
package com.torreno.pokey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.view.ViewGroup;

import com.ashokvarma.gander.HttpLogActivity;
import com.torreno.pokey.presentation.extensions.LorvitecSwitch;
import com.torreno.pokey.presentation.ui.activities.QaInfoActivity;
import com.torreno.pokey.presentation.ui.activities.account.PrivacySettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The account tab of a seeded member: Privacy settings and, in debuggable builds, the QA screen's HTTP log. */
@RunWith(AppHostRunner.class)
public class AccountTabTest {

    /**
     * Used both to check the row is shown and to find that row's switch.
     */
    private static final String ADVERTISING = "Use my data to check and report on advertising.";

    @Test
    public void privacySettingsOpenWithTheSeedAndAChangedConsentIsShownOnReopening() throws Exception {
        Activity dashboard = accountTabOfAlice();
        dashboard.findViewById(R.id.item_privacy_settings).performClick();
        Activity privacy = AppHost.follow(dashboard);
        assertTrue(privacy.getClass().getSimpleName() + AppHost.visibleTexts(privacy), privacy instanceof PrivacySettingsActivity);
        assertTrue(AppHost.visibleTexts(privacy).toString(), AppHost.visibleTexts(privacy).contains(ADVERTISING));
        // The starting state is recorded so the test works whichever way the seed left it.
        boolean accepted = advertisingSwitch(privacy).isChecked();
        ((View) advertisingSwitch(privacy).getParent()).performClick();
        // Lets the save finish so its toast is posted.
        AppHost.follow(privacy);
        assertEquals("Your privacy setting has been saved.", ShadowToast.getTextOfLatestToast());

        // Goes back to the restarted dashboard and opens Privacy settings again as a new screen.
        AppHost.back(privacy, dashboard).findViewById(R.id.item_privacy_settings).performClick();
        Activity reopened = AppHost.follow(dashboard);
        // The reopened screen shows the flipped consent, so the change was stored.
        assertEquals(!accepted, advertisingSwitch(reopened).isChecked());
    }

    @Test
    public void inADebuggableRunTheQaScreensHttpLogListsTheCallsToThePanelServer() throws Exception {
        // Set before login, so the QA item is shown when the account tab is built.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        Activity dashboard = accountTabOfAlice();
        View qaItem = dashboard.findViewById(R.id.item_qa_info);
        assertTrue(qaItem.isShown());
        qaItem.performClick();
        Activity qa = AppHost.follow(dashboard);
        assertTrue(qa.getClass().getSimpleName(), qa instanceof QaInfoActivity);
        // The HTTP log is reached through the QA screen's options menu.
        shadowOf(qa).clickMenuItem(R.id.http_log);
        Activity log = AppHost.follow(qa);
        assertTrue(log.getClass().getSimpleName(), log instanceof HttpLogActivity);
        // The expected log line is the method, the full URL under the panel base URL, then status
        // 200.
        String consents = "GET " + System.getProperty("panel.baseUrl") + "1/panelists/P1001/consents 200";
        assertTrue(AppHost.visibleTexts(log).toString(), AppHost.visibleTexts(log).contains(consents));
    }

    private static Activity accountTabOfAlice() throws Exception {
        Activity dashboard = AppHost.logIn("alice@example.com", "Alice-2024");
        dashboard.findViewById(R.id.navigation_account).performClick();
        return AppHost.follow(dashboard);
    }

    private static LorvitecSwitch advertisingSwitch(Activity privacy) {
        // The switch has no unique id on the screen, so it is found through the row that holds the
        // consent label.
        ViewGroup row = (ViewGroup) AppHost.viewWithText(privacy, ADVERTISING).getParent();
        return row.findViewById(R.id.switch_simple_hint);
    }
}
