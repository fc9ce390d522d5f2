/*
 * Exercises the meter's filter helpers in PokeyUtils.Factory and RecentEventFilter by calling them
 * directly with fixed inputs. The helpers cover four things: matching a tag as a whole entry,
 * finding the longest tracked domain, dropping repeated events within a time window, and finding
 * the highest privacy policy version a participant must accept. Only the policy test touches app
 * state: it stores a resource list in Settings so the audio feature starts to apply.
 */
package com.quatera.pokey.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.quatera.pokey.configuration.Settings;
import com.torreno.pokey.AppHostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** What the meter lets through: participant tags, tracked domains, repeated events and privacy policy versions. */
@RunWith(AppHostRunner.class)
public class MeterFiltersTest {

    /**
     * Three features, each with its own minimum version; only audio names a resource id, which
     * decides below whether it applies.
     */
    private static final String POLICIES = "["
            + "{\"privacy_policy_min_version\":2,\"feature\":\"base\",\"feature_resource_id\":\"\"},"
            + "{\"privacy_policy_min_version\":5,\"feature\":\"screenshot\",\"feature_resource_id\":\"\"},"
            + "{\"privacy_policy_min_version\":7,\"feature\":\"audio\",\"feature_resource_id\":\"res_audio\"}]";

    @Test
    public void tagsMatchOnlyAsWholeCommaSeparatedEntries() {
        // Passes only because of the upper-case entry, so matching ignores case while
        // no_screenshot_x does not count.
        assertTrue(PokeyUtils.Factory.isTagPresentInTagString("no_screenshot", "a,no_screenshot_x,NO_SCREENSHOT"));
        assertFalse(PokeyUtils.Factory.isTagPresentInTagString("no_screenshot", "no_screenshot_x,b"));
        // Entries are not trimmed: a leading space keeps the tag from matching.
        assertFalse(PokeyUtils.Factory.isTagPresentInTagString("no_screenshot", "a, no_screenshot"));
        // With no tags at all, digital metering counts as enabled.
        assertTrue(PokeyUtils.Factory.isDigitalMeteringEnabledInTags(null));
        assertFalse(PokeyUtils.Factory.isDigitalMeteringEnabledInTags("x,audio_tracking_only"));
        // The same audio_tracking_only tag turns digital metering off and audio tracking on.
        assertTrue(PokeyUtils.Factory.isAudioTrackingEnabledInTags("x,audio_tracking_only"));
    }

    @Test
    public void theLongestDomainEndingOnALabelBoundaryIsSelected() {
        // ample.com ends the same characters as example.com but not on a dot, so it must never
        // win.
        String[] tracked = {"example.com", "m.example.com", "ample.com"};
        // The host is matched ignoring case, and the longer m.example.com beats example.com.
        assertEquals("m.example.com", PokeyUtils.Factory.matchLongestDomainIfAny(tracked, "M.Example.com"));
        // ample.com is rejected here because the character before it is x, not a dot.
        assertEquals("example.com", PokeyUtils.Factory.matchLongestDomainIfAny(tracked, "www.example.com"));
        // A host matching no entry yields the empty result, not null.
        assertEquals("", PokeyUtils.Factory.matchLongestDomainIfAny(tracked, "notexample.org"));
    }

    @Test
    public void anEventRepeatedWithinTenSecondsIsDroppedAndEachRepeatRestartsTheWindow() {
        RecentEventFilter filter = new RecentEventFilter();
        // An empty package name is never processed.
        assertFalse(filter.shouldProcess(""));
        assertTrue(filter.shouldProcess("com.video"));
        assertTrue(filter.shouldProcess("com.music"));
        // Moves Robolectric's SystemClock, which the window is measured against.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(9));
        // At 9 s the repeat is dropped and its time becomes the new start of the window.
        assertFalse(filter.shouldProcess("com.video"));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(9));
        // This is 18 s after the first sighting but only 9 s after the last repeat, so it is still
        // dropped.
        assertFalse(filter.shouldProcess("com.video"));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        // At exactly 10 s after the last repeat the event passes, so the window is shorter than 10
        // s.
        assertTrue(filter.shouldProcess("com.video"));
        // After 28 s the entry for com.music has gone and only com.video is held.
        assertEquals(1, filter.size());
    }

    @Test
    public void thePolicyVersionNeededIsTheHighestAmongFeaturesThatApplyToTheParticipant() {
        Context context = RuntimeEnvironment.getApplication();
        // With no tags, base (2) and screenshot (5) apply, and audio does not because its resource
        // is not stored: max is 5.
        assertEquals(5, PokeyUtils.Factory.getMaxPrivacyPolicyVersionFromJSON(POLICIES, "", null, context));
        // The no_screenshot tag removes screenshot, leaving base at 2.
        assertEquals(2, PokeyUtils.Factory.getMaxPrivacyPolicyVersionFromJSON(POLICIES, "", "no_screenshot", context));
        assertEquals(5, PokeyUtils.Factory.getMaxPrivacyPolicyVersionFromJSON(POLICIES, "screenshot", null, context));

        // Storing res_audio makes the audio feature apply from now on.
        new Settings(context).setResourceStringList(new String[] {"res_audio"});
        // Audio's 7 now applies even though no_screenshot still drops screenshot.
        assertEquals(7, PokeyUtils.Factory.getMaxPrivacyPolicyVersionFromJSON(POLICIES, "", "no_screenshot", context));
        // An accepted version of 6 is below the required 7; 7 itself is enough.
        assertFalse(PokeyUtils.Factory.isLatestPrivacyPolicyNeededAccepted(6, POLICIES, null, context));
        assertTrue(PokeyUtils.Factory.isLatestPrivacyPolicyNeededAccepted(7, POLICIES, null, context));
    }
}
