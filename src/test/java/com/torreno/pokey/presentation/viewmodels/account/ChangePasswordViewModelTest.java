/*
 * Tests that changing the password through the view model stores the new password only after a
 * successful server reply, and emits a loading state followed by a state matched to the reply. The
 * fake user repository records its calls into a shared list and returns whatever server answer the
 * test has set. Each attempt goes through a helper that resets the recorded states and calls
 * first.
 */
package com.torreno.pokey.presentation.viewmodels.account;

import static com.torreno.pokey.Fakes.fake;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torreno.pokey.AppHostRunner;
import com.torreno.pokey.Fakes;
import com.torreno.pokey.data.entity.mappers.jsonmapper.ChangePasswordBodyMapper;
import com.torreno.pokey.domain.repositories.AnalyticRepository;
import com.torreno.pokey.domain.repositories.FirebaseLogRepository;
import com.torreno.pokey.domain.repositories.LorvitecLogRepository;
import com.torreno.pokey.domain.repositories.UserAuthRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.LogErrorUseCase;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.account.ChangePasswordUseCase;
import com.torreno.pokey.presentation.viewmodels.states.account.ChangePasswordState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;
import okhttp3.ResponseBody;
import retrofit2.Response;

/** Changing the account password: the server's answer decides what the screen shows and what is stored. */
@RunWith(AppHostRunner.class)
public class ChangePasswordViewModelTest {

    /**
     * Receives the fake user repository's recorded calls as text, such as
     * "savePassword(Alice-2025)", so the tests can check what was stored.
     */
    private final List<String> user = new ArrayList<>();
    /**
     * The fake reads this field each time "changePassword" is called, so one view model can be
     * given a different server reply on each attempt.
     */
    private Flowable<Response<Void>> serverAnswer;

    private ChangePasswordViewModel viewModel;
    private List<ChangePasswordState> states;

    @Before
    public void setUp() {
        Fakes.runOnTheCallingThread();
        // "getPanelistId" always answers "p1", and "changePassword" hands back the answer
        // currently set in serverAnswer.
        UserRepository users = fake(UserRepository.class, user, "getPanelistId", "p1",
                "changePassword", (Fakes.Answer) args -> serverAnswer);
        UserAuthRepository auth = fake(UserAuthRepository.class, new ArrayList<>());
        viewModel = new ChangePasswordViewModel(
                new ChangePasswordUseCase(users, new ChangePasswordBodyMapper()),
                new TrackEventUseCase(users, auth, fake(AnalyticRepository.class, new ArrayList<>())),
                new LogErrorUseCase(fake(FirebaseLogRepository.class, new ArrayList<>()), fake(LorvitecLogRepository.class, new ArrayList<>()), users));
        // Recording starts here, before any click, so the recorded list holds every state the view
        // model emits.
        states = Fakes.record(viewModel.getState());
    }

    @After
    public void tearDown() {
        Fakes.reset();
    }

    private void change(Flowable<Response<Void>> answer) {
        serverAnswer = answer;
        // Both lists are cleared so that a save recorded by an earlier successful attempt cannot
        // satisfy or break the checks for this one.
        states.clear();
        user.clear();
        // The second argument is the new password, which is why the stored call must read
        // Alice-2025.
        viewModel.clickSaveNewPassword("Alice-2024", "Alice-2025");
    }

    @Test
    public void theNewPasswordIsKeptOnlyWhenTheServerTakesIt() {
        // A 204 reply with no body counts as success.
        change(Flowable.just(Response.success(204, null)));
        assertEquals(List.of(ChangePasswordState.Loading.INSTANCE, ChangePasswordState.Success.INSTANCE), states);
        assertTrue(user.contains("savePassword(Alice-2025)"));

        // A 400 reply is shown as an invalid password rather than as a general error.
        change(Flowable.just(Response.error(400, ResponseBody.create(null, "{}"))));
        assertEquals(List.of(ChangePasswordState.Loading.INSTANCE, ChangePasswordState.InvalidPassword.INSTANCE), states);
        assertFalse(user.contains("savePassword(Alice-2025)"));

        // Only the type of the error state is checked for a 500 reply, not its contents.
        change(Flowable.just(Response.error(500, ResponseBody.create(null, "{}"))));
        assertEquals(2, states.size());
        assertTrue(states.get(1) instanceof ChangePasswordState.Error);
        assertFalse(user.contains("savePassword(Alice-2025)"));

        UnknownHostException offline = new UnknownHostException();
        change(Flowable.error(offline));
        // The error state must carry the same exception instance that the stream failed with.
        assertEquals(List.of(ChangePasswordState.Loading.INSTANCE, new ChangePasswordState.Error(offline)), states);
        assertFalse(user.contains("savePassword(Alice-2025)"));
    }
}
