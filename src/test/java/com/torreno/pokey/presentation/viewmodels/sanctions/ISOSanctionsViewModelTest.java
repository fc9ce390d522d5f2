/*
 * Tests ISOSanctionsViewModel, which takes a gender and a birth date and sends them through
 * UpdateIsoSanctionUseCase, with LogOutUseCaseKt also over fakes. Set-up picks gender F and
 * records the states from getState. The first test feeds input that fails the screen's checks and
 * finds matching errors with no repository call. The second has the server refuse a minor and
 * waits on the main looper until the view model reports that validation is pending and the fake
 * auth repository has been asked to log out.
 */
package com.torreno.pokey.presentation.viewmodels.sanctions;

import static com.torreno.pokey.Fakes.fake;
import static com.torreno.pokey.Fakes.httpError;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.torreno.pokey.AppHostRunner;
import com.torreno.pokey.Fakes;
import com.torreno.pokey.domain.repositories.AtlasRepository;
import com.torreno.pokey.domain.repositories.BannerRepository;
import com.torreno.pokey.domain.repositories.SanctionRepository;
import com.torreno.pokey.domain.repositories.SearchHistoryRepository;
import com.torreno.pokey.domain.repositories.UserAuthRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.auth.LogOutUseCaseKt;
import com.torreno.pokey.domain.usecases.sanctions.UpdateIsoSanctionUseCase;
import com.torreno.pokey.presentation.viewmodels.states.IsoSanctionState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/** The sanction screen where a member gives birth date and gender; a minor is logged out. Runs in the app's own application, which logging out needs for the meter. */
@RunWith(AppHostRunner.class)
public class ISOSanctionsViewModelTest {

    /**
     * Calls to the fake SanctionRepository; empty means nothing was sent.
     */
    private final List<String> sanctions = new ArrayList<>();
    /**
     * Calls to the fake UserAuthRepository, where the logout is looked for.
     */
    private final List<String> session = new ArrayList<>();
    /**
     * Empty until a test sets it; the fake reads it only when updateIsoSanction reaches the
     * repository.
     */
    private Observable<Object> sanctionAnswer = Observable.empty();
    private ISOSanctionsViewModel viewModel;
    private List<IsoSanctionState> states;

    @Before
    public void setUp() {
        Fakes.runOnTheCallingThread();
        UserRepository users = fake(UserRepository.class, new ArrayList<>(), "getPanelistId", "p1", "getShopPanelist", "gb");
        viewModel = new ISOSanctionsViewModel(
                new UpdateIsoSanctionUseCase(Fakes.IO, Fakes.UI,
                        fake(SanctionRepository.class, sanctions, "updateIsoSanction", (Fakes.Answer) args -> sanctionAnswer), users),
                new LogOutUseCaseKt(Fakes.IO, Fakes.UI,
                        fake(UserAuthRepository.class, session, "logOutPanelistSync", true),
                        fake(SearchHistoryRepository.class, new ArrayList<>()),
                        fake(BannerRepository.class, new ArrayList<>()),
                        fake(AtlasRepository.class, new ArrayList<>()), users));
        // With a gender already chosen, the first calls fail on the date alone.
        viewModel.setGenderSelected("F");
        states = Fakes.record(viewModel.getState());
    }

    @After
    public void tearDown() {
        Fakes.reset();
    }

    @Test
    public void aMissingGenderOrAnUnreadableBirthDateIsShownWithoutSendingAnything() {
        // Each of the first two calls gives BirthDateError: an empty date and a year-first date
        // are both refused. The third, 04/03/1990, passes the date check, so the empty gender
        // gives GenderError.
        viewModel.updateIsoSanction("");
        viewModel.updateIsoSanction("1990-03-04");
        viewModel.setGenderSelected("");
        viewModel.updateIsoSanction("04/03/1990");
        assertEquals(List.of(IsoSanctionState.BirthDateError.INSTANCE, IsoSanctionState.BirthDateError.INSTANCE,
                IsoSanctionState.GenderError.INSTANCE), states);
        assertTrue(sanctions.isEmpty());
    }

    @Test
    public void aMinorIsLoggedOutAndToldTheValidationIsPending() throws InterruptedException {
        // A 400 whose body type is MinorPanelistException is how the server refuses a minor.
        sanctionAnswer = Observable.error(httpError(400, "{\"type\":\"MinorPanelistException\"}"));
        viewModel.updateIsoSanction("04/03/2012");
        // The outcome may not be in states when updateIsoSanction returns, so the loop runs the
        // queued main-looper tasks and sleeps 10 ms at a time until a state arrives or 5 seconds
        // pass.
        long deadline = System.currentTimeMillis() + 5_000;
        while (states.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Exactly one state, with no error state before or after it.
        assertEquals(List.of(IsoSanctionState.MinorValidationPending.INSTANCE), states);
        // The logout went through the fake auth repository's logOutPanelistSync.
        assertTrue(session.contains("logOutPanelistSync()"));
    }
}
