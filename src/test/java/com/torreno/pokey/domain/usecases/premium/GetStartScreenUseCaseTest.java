/*
 * Runs GetStartScreenUseCase.task with a fake PremiumRepository and a fake AtlasRepository whose
 * answers read this test's mutable fields on every call. Because of that, a test can change the
 * remote premium status or the atlas status, or make the atlas lookup throw, between two open
 * calls. open wraps an action and a membership string into StartScreenParams for panelist "p1",
 * with extras that carry a fixed URL. The tests check that tab actions select a dashboard tab,
 * OPEN_URL leads to the browser with the extras URL, and unknown or null actions fall back to
 * DEFAULT. Premium and atlas actions open their screens only while the faked statuses allow it.
 */
package com.torreno.pokey.domain.usecases.premium;

import static com.torreno.pokey.Fakes.fake;
import static org.junit.Assert.assertEquals;

import com.torreno.pokey.Fakes;
import com.torreno.pokey.domain.model.atlas.AtlasStatus;
import com.torreno.pokey.domain.model.premium.DeclaredDevices;
import com.torreno.pokey.domain.model.premium.PremiumState;
import com.torreno.pokey.domain.repositories.AtlasRepository;
import com.torreno.pokey.domain.repositories.PremiumRepository;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;

/** Which screen the app opens on, from the action of a push or deep link. */
public class GetStartScreenUseCaseTest {

    /**
     * Status strings are read lazily by the fakes, so changing them mid-test affects only later
     * open calls.
     */
    private String remotePremiumStatus = "ACCEPTED";
    private String atlasStatus = AtlasStatus.Companion.getENABLED();
    private boolean atlasStatusFails;

    /**
     * The premium state varies only in its status string; its other fields are fixed, with no
     * declared devices.
     */
    private final GetStartScreenUseCase useCase = new GetStartScreenUseCase(Fakes.IO, Fakes.UI,
            fake(PremiumRepository.class, new ArrayList<>(), "getSynRemotePremiumState", (Fakes.Answer) args ->
                    new PremiumState("p1", remotePremiumStatus, 0, 0L, null, null, null,
                            Collections.emptyList(), new DeclaredDevices(Collections.emptyList(), 0, 0))),
            fake(AtlasRepository.class, new ArrayList<>(), "getSynAtlasStatus", (Fakes.Answer) args -> {
                // A throwing lookup stands for an atlas status that could not be fetched, and the
                // test expects the fallback screen.
                if (atlasStatusFails) {
                    throw new IllegalStateException("no answer");
                }
                return new AtlasStatus(atlasStatus, null, true);
            }));

    private StartScreen open(StartAction action, String membership) {
        // The URL is echoed back only by the OPEN_URL case, which becomes the BROWSER screen's
        // third field.
        return useCase.task(new StartScreenParams("p1", membership, new ExtrasAction() {
            @Override
            public String getUrl() {
                return "https://example.com/news";
            }

            @Override
            public StartAction getAction() {
                return action;
            }
        }));
    }

    @Test
    public void eachActionOpensItsScreenAndAnyOtherTheDefault() {
        assertEquals(new StartScreen(AppScreen.DASHBOARD_ACTIVITY, ActiveTap.SHOP, null), open(StartAction.OPEN_TAB_SHOP, "CLASSIC"));
        assertEquals(new StartScreen(AppScreen.DASHBOARD_ACTIVITY, ActiveTap.SURVEY, null), open(StartAction.OPEN_TAB_SURVEY, "CLASSIC"));
        // The deep-link survey action leads to the same tab as the push action.
        assertEquals(new StartScreen(AppScreen.DASHBOARD_ACTIVITY, ActiveTap.SURVEY, null), open(StartAction.DEEP_LINK_TAB_SURVEY, "CLASSIC"));
        assertEquals(new StartScreen(AppScreen.DASHBOARD_ACTIVITY, ActiveTap.ACCOUNT, null), open(StartAction.OPEN_TAB_ACCOUNT, "CLASSIC"));
        assertEquals(new StartScreen(AppScreen.BROWSER, null, "https://example.com/news"), open(StartAction.OPEN_URL, "CLASSIC"));
        assertEquals(new StartScreen(AppScreen.PREMIUM_ACTIVITY_FROM_WKP, null, null), open(StartAction.WKP_TRACKER_START_APP, "CLASSIC"));
        assertEquals(new StartScreen(AppScreen.DEFAULT, null, null), open(StartAction.DEFAULT, "CLASSIC"));
        // A null action is treated the same as DEFAULT.
        assertEquals(new StartScreen(AppScreen.DEFAULT, null, null), open(null, "CLASSIC"));
    }

    @Test
    public void premiumOpensForMembersAndForCandidatesWhoseProposalStands() {
        StartScreen premiumTab = new StartScreen(AppScreen.DASHBOARD_ACTIVITY, ActiveTap.PREMIUM, null);
        StartScreen fallback = new StartScreen(AppScreen.DEFAULT, null, null);
        // With the remote status ACCEPTED, PREMIUM, METER and PREMIUM_CANDIDATE memberships all
        // open the premium tab, but CLASSIC falls back.
        assertEquals(premiumTab, open(StartAction.OPEN_TAB_PREMIUM, "PREMIUM"));
        assertEquals(premiumTab, open(StartAction.DEEP_LINK_TAB_PREMIUM, "METER"));
        assertEquals(fallback, open(StartAction.OPEN_TAB_PREMIUM, "CLASSIC"));
        assertEquals(premiumTab, open(StartAction.OPEN_TAB_PREMIUM, "PREMIUM_CANDIDATE"));
        remotePremiumStatus = "NOT_INIT";
        // A candidate whose remote status is NOT_INIT is sent by the config action to
        // PREMIUM_ACTIVITY.
        assertEquals(new StartScreen(AppScreen.PREMIUM_ACTIVITY, null, null), open(StartAction.OPEN_PREMIUM_CONFIG, "PREMIUM_CANDIDATE"));
        // Once the remote status is REFUSED, neither premium action opens anything for a
        // candidate.
        remotePremiumStatus = "REFUSED";
        assertEquals(fallback, open(StartAction.OPEN_TAB_PREMIUM, "PREMIUM_CANDIDATE"));
        assertEquals(fallback, open(StartAction.OPEN_PREMIUM_CONFIG, "PREMIUM_CANDIDATE"));
    }

    @Test
    public void atlasOpensOnlyWhileItsStatusIsEnabled() {
        StartScreen atlas = new StartScreen(AppScreen.ATLAS_ACTIVITY, null, null);
        StartScreen fallback = new StartScreen(AppScreen.DEFAULT, null, null);
        assertEquals(atlas, open(StartAction.OPEN_ATLAS_CONFIG, "CLASSIC"));
        assertEquals(atlas, open(StartAction.DEEP_LINK_ATLAS_CONFIG, "CLASSIC"));
        // INVITED is not enough; only ENABLED opens ATLAS_ACTIVITY.
        atlasStatus = AtlasStatus.Companion.getINVITED();
        assertEquals(fallback, open(StartAction.OPEN_ATLAS_CONFIG, "CLASSIC"));
        atlasStatusFails = true;
        assertEquals(fallback, open(StartAction.OPEN_ATLAS_CONFIG, "CLASSIC"));
    }
}
