/*
 * Walks the Premium tab from login to a configured meter and on to the help page. After each tap,
 * AppHost.follow reaches the screen it opened. The device list is checked through its visible
 * texts, and the help WebView through the last URL it loaded.
 */
package com.torreno.pokey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.torreno.pokey.presentation.ui.activities.premium.PremiumConfigurationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowBuild;

import java.util.List;

/** The Premium tab of a meter member (erin, on a Xiaomi), against the stand-in panel server. */
@RunWith(AppHostRunner.class)
public class PremiumTabTest {

    @Test
    public void theTabSetsUpTheMeterThenShowsEveryOtherDeviceAndTheSpecialDeviceHelp() throws Exception {
        // Set before logging in, so every screen reads this manufacturer; the help URL asserted at
        // the end is expected to end in its page.
        ShadowBuild.setManufacturer("Xiaomi");
        Activity dashboard = AppHost.logIn("erin@example.com", "Erin-2024");
        dashboard.findViewById(R.id.navigation_premium).performClick();
        AppHost.viewWithText(AppHost.follow(dashboard), "Set up the meter").performClick();
        Activity configuration = AppHost.follow(dashboard);
        assertTrue(configuration.getClass().getSimpleName(), configuration instanceof PremiumConfigurationActivity);

        configuration.findViewById(R.id.radio_button_personal_type).performClick();
        AppHost.viewWithText(configuration, "Start").performClick();
        AppHost.follow(configuration).findViewById(R.id.image_view_close_cross).performClick();
        Activity premium = AppHost.follow(configuration);
        List<String> texts = AppHost.visibleTexts(premium);
        // containsAll ignores order and extra texts, so this only checks that each device name and
        // both statuses appear somewhere on screen.
        assertTrue(texts.toString(), texts.containsAll(List.of("macOS", "Windows", "Inactive", "iOS", "Pending")));

        AppHost.viewWithText(premium, "Set up").performClick();
        WebView help = AppHost.follow(premium).findViewById(R.id.web_view_special_device);
        // The shadow records the last URL passed to loadUrl without fetching it.
        assertEquals("https://help.panel.example/special-devices/en/xiaomi.html", shadowOf(help).getLastLoadedUrl());
    }
}
