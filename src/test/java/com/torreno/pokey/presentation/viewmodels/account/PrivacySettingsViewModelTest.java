/*
 * Drives PrivacySettingsViewModel.clickOnSwitch with real LorvitecSwitch views and fake
 * repositories, then checks the switch, the calls made to the consent repository and the states
 * emitted. Each flip sets the answer the fake repository will return, clears the recorded calls
 * and states, and passes a switch already set to its new position, so a test reads only that
 * flip's output. The panelist id p1 comes from the fake UserRepository and appears as the first
 * argument of the recorded consent calls.
 */
package com.torreno.pokey.presentation.viewmodels.account;

import static com.torreno.pokey.Fakes.fake;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;

import com.torreno.pokey.AppHostRunner;
import com.torreno.pokey.Fakes;
import com.torreno.pokey.R;
import com.torreno.pokey.domain.repositories.PrivacySettingsRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.account.UpdatePrivacySettingUseCase;
import com.torreno.pokey.presentation.extensions.LorvitecSwitch;
import com.torreno.pokey.presentation.viewmodels.states.account.PrivacySettingState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;

/** The consent switches: what is sent, what asks first, and where a switch ends up after the server answers. */
@RunWith(AppHostRunner.class)
public class PrivacySettingsViewModelTest {

    /**
     * Calls to the fake consent repository land here as text; the assertions match them by prefix,
     * such as "updateFacebookConsent(p1, ".
     */
    private final List<String> server = new ArrayList<>();
    /**
     * Read by the answer lambda only when the view model calls the repository, so each flip can
     * swap the server's reply without rebuilding the view model.
     */
    private Flowable<Boolean> serverAnswer;
    private PrivacySettingsViewModel viewModel;
    private List<PrivacySettingState> states;

    @Before
    public void setUp() {
        // The assertions follow clickOnSwitch with no wait, so the view model's work has to finish
        // before that call returns.
        Fakes.runOnTheCallingThread();
        // One lambda answers both consent methods, so the general and the Facebook paths see the
        // same reply.
        Fakes.Answer answer = args -> serverAnswer;
        viewModel = new PrivacySettingsViewModel(new UpdatePrivacySettingUseCase(
                fake(PrivacySettingsRepository.class, server, "updateGeneralConsent", answer, "updateFacebookConsent", answer),
                fake(UserRepository.class, new ArrayList<>(), "getPanelistId", "p1")));
        states = Fakes.record(viewModel.getPrivacyScreenState());
    }

    @After
    public void tearDown() {
        Fakes.reset();
    }

    private LorvitecSwitch consentSwitch(String partner, String consentType, boolean checked) {
        // A view built outside an activity, on the application context wrapped in the app theme.
        LorvitecSwitch consent = new LorvitecSwitch(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        consent.setPartnerName(partner);
        consent.setConsentType(consentType);
        consent.setChecked(checked, false);
        return consent;
    }

    /**
     * Clearing the calls and states first keeps index 0 of each list for this flip alone; without
     * it a later step would see the earlier step's output.
     */
    private LorvitecSwitch flip(String partner, String consentType, boolean toChecked, Flowable<Boolean> answer) {
        serverAnswer = answer;
        server.clear();
        states.clear();
        LorvitecSwitch consent = consentSwitch(partner, consentType, toChecked);
        viewModel.clickOnSwitch(consent, toChecked);
        return consent;
    }

    @Test
    public void aConsentGivenIsSentAtOnceAndKeptOnlyIfTheServerAgrees() {
        // The server agrees: exactly one call, the switch stays checked and enabled, and exactly
        // one UpdatePrivacySuccess is emitted.
        LorvitecSwitch accepted = flip("torreno", "adExposure", true, Flowable.just(true));
        assertTrue(server.get(0).startsWith("updateGeneralConsent(p1, "));
        assertTrue(accepted.isChecked());
        assertTrue(accepted.isEnabled());
        assertEquals(List.of(PrivacySettingState.UpdatePrivacySuccess.INSTANCE), states);

        // The server answers false, so the switch the user turned on is turned back off.
        LorvitecSwitch refused = flip("torreno", "adExposure", true, Flowable.just(false));
        assertFalse(refused.isChecked());

        // An error also unchecks the switch, and the only state emitted is UpdatePrivacyError.
        LorvitecSwitch failed = flip("kantar", "advertisingDataValidationAndReporting", true, Flowable.error(new IllegalStateException()));
        assertFalse(failed.isChecked());
        assertEquals(List.of(PrivacySettingState.UpdatePrivacyError.INSTANCE), states);
    }

    @Test
    public void withdrawingAConsentAsksFirstExceptForFacebook() {
        // Withdrawing a consent sends nothing yet; the single state is a confirmation dialog
        // holding this very switch, checked with assertSame, so the dialog can act on it later.
        LorvitecSwitch asked = flip("torreno", "adExposure", false, Flowable.just(true));
        assertTrue(server.isEmpty());
        assertEquals(1, states.size());
        assertSame(asked, ((PrivacySettingState.ShowConfirmationDialog) states.get(0)).getButtonView());

        // The same withdrawal for facebook skips the dialog: it calls updateFacebookConsent at
        // once, the switch ends unchecked and no state is emitted.
        LorvitecSwitch facebook = flip("facebook", "adExposure", false, Flowable.just(true));
        assertTrue(server.get(0).startsWith("updateFacebookConsent(p1, "));
        assertFalse(facebook.isChecked());
        assertTrue(states.isEmpty());
    }
}
