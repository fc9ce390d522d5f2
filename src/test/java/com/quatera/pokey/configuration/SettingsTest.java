/*
 * Each test gets a new Settings over the Robolectric application and checks one decision: which
 * participant locale is kept, when tracking is possible, how tracked time accumulates from a mark,
 * and whether the device counts as a tablet.
 */
package com.quatera.pokey.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.torreno.pokey.AppHostRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

/** What the meter's Settings decide about the values it keeps. */
@RunWith(AppHostRunner.class)
public class SettingsTest {

    private Settings settings;

    @Before
    public void setUp() {
        settings = new Settings(RuntimeEnvironment.getApplication());
    }

    @Test
    public void participantLanguageIsKeptInTheMostPreciseFormTheMeterKnows() {
        assertNull(settings.getParticipantLocale());
        settings.setParticipantLocale(new Locale("pt", "BR"));
        assertEquals(new Locale("pt", "BR"), settings.getParticipantLocale());
        settings.setParticipantLocale(new Locale("pt", "PT"));
        // A second country for the same language keeps only the language: pt-BR followed by pt-PT
        // leaves pt.
        assertEquals(new Locale("pt"), settings.getParticipantLocale());
        settings.setParticipantLocale(new Locale("sv", "SE"));
        // A different language does not replace the stored one: sv-SE after pt still reads pt.
        assertEquals(new Locale("pt"), settings.getParticipantLocale());
    }

    @Test
    public void trackingNeedsIdHashAndParticipantUnlessTheMeterRunsAsSdkOnly() {
        settings.setId("dev-1");
        settings.setAutHash("hash");
        // A device id and a hash alone are not enough, and an empty participant id counts as
        // missing.
        assertFalse(settings.isTrackingPossible());
        settings.setParticipantId("");
        assertFalse(settings.isTrackingPossible());
        settings.setParticipantId("p-1");
        assertTrue(settings.isTrackingPossible());
        settings.setId(null);
        // In SDK-only mode the device id may be null, as long as the participant id stays set.
        settings.setIsSensicSdkOnly(true);
        assertTrue(settings.isTrackingPossible());
    }

    @Test
    public void trackedTimeAccumulatesOnlyFromASetMark() {
        // With no mark set, an update leaves the total at 500,000 ms.
        settings.setTrackerTotalAccumulatedTime(500_000);
        settings.updateTrackerTotalAccumulatedTime();
        assertEquals(500_000, settings.getTrackerTotalAccumulatedTime());

        long mark = System.currentTimeMillis() - 60_000;
        settings.setTimeTotalAccumulatedLastUpdated(mark);
        // With this flag on, the update moves no time into the total.
        settings.setUpdateStartTimeWhenTimeDiffChanges(true);
        settings.updateTrackerTotalAccumulatedTime();
        assertEquals(500_000, settings.getTrackerTotalAccumulatedTime());

        settings.setUpdateStartTimeWhenTimeDiffChanges(false);
        settings.updateTrackerTotalAccumulatedTime();
        long total = settings.getTrackerTotalAccumulatedTime();
        // With the flag off, the 60,000 ms since the mark are added: 500,000 + 60,000 = 560,000,
        // with under 10 s allowed for the test itself to run.
        assertTrue(String.valueOf(total), total >= 560_000 && total < 570_000);
        // The mark moves forward by exactly the time added, so the same minute cannot be counted
        // twice.
        assertEquals(mark + (total - 500_000), settings.getTimeTotalAccumulatedLastUpdated());
    }

    @Test
    public void aKindDetectedFromTheScreenDecidesTabletBeforeTheResourceFlag() {
        settings.setIsTabletFromResource(1);
        assertTrue(settings.isDeviceATablet());
        // A kind detected from the screen overrides the resource flag in both directions, to
        // smartphone and back to tablet.
        settings.setDetectedKindFromScreenInfo("smartphone");
        assertFalse(settings.isDeviceATablet());
        settings.setDetectedKindFromScreenInfo("tablet");
        assertTrue(settings.isDeviceATablet());
    }
}
