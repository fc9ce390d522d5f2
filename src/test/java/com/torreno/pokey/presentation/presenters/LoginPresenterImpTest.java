/*
 * Wires LoginPresenterImp to real use cases over recording fakes. screen collects view calls,
 * server collects UserAuthRepository calls, and installation collects InstallationIdRepository
 * calls. The faked loginPanelistSync answers according to the password, so one presenter can be
 * driven through a refused, an outdated and a successful login. The tests check that invalid input
 * stops before the server is called, that each refusal reaches its own view callback, and that
 * success opens the dashboard. They also check that the installation id is renewed only when
 * getHasToRenewInstallationId says so.
 */
package com.torreno.pokey.presentation.presenters;

import static com.torreno.pokey.Fakes.fake;
import static com.torreno.pokey.Fakes.httpError;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torreno.pokey.AppHostRunner;
import com.torreno.pokey.Fakes;
import com.torreno.pokey.data.requests.UpdateInstallationIdBody;
import com.torreno.pokey.domain.model.panelist.Panelist;
import com.torreno.pokey.domain.repositories.AdvertisingInfoRepository;
import com.torreno.pokey.domain.repositories.AnalyticRepository;
import com.torreno.pokey.domain.repositories.AtlasRepository;
import com.torreno.pokey.domain.repositories.FirebaseLogRepository;
import com.torreno.pokey.domain.repositories.InstallationIdRepository;
import com.torreno.pokey.domain.repositories.LorvitecLogRepository;
import com.torreno.pokey.domain.repositories.RemoteConfigRepository;
import com.torreno.pokey.domain.repositories.UserAuthRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.LogErrorUseCase;
import com.torreno.pokey.domain.usecases.SendAdvertisingIdUseCase;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.auth.LoginUseCaseKt;
import com.torreno.pokey.domain.usecases.auth.SoftLogOutUseCaseKt;
import com.torreno.pokey.domain.usecases.login.GetLandingPageUseCase;
import com.torreno.pokey.presentation.ui.activities.interfaces.LoginView;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

/** The login screen: the member's credentials checked, sent, and the answer shown. */
@RunWith(AppHostRunner.class)
public class LoginPresenterImpTest {

    private final List<String> screen = new ArrayList<>();
    private final List<String> server = new ArrayList<>();
    private final List<String> installation = new ArrayList<>();
    /**
     * The renewal flag is read by the fake on each call, so flipping it affects only the logins
     * that follow.
     */
    private boolean renewInstallationId;

    private final UserRepository users = fake(UserRepository.class, new ArrayList<>(), "getPanelistId", "p1");
    private final UserAuthRepository auth = fake(UserAuthRepository.class, server,
            "getHasToRenewInstallationId", (Fakes.Answer) args -> renewInstallationId,
            "loginPanelistSync", (Fakes.Answer) args -> {
                // args[1] receives the password given to login. "wrong" becomes a 401, "old-app" a
                // 426, and anything else a panelist with membership "PREMIUM".
                switch ((String) args[1]) {
                    case "wrong": throw httpError(401, "{}");
                    case "old-app": throw httpError(426, "{}");
                    default: return new Panelist("p1", "Alice", null, "1250", "en_GB", "gb", false, 0, null, false,
                            "PREMIUM", null, null, null, null);
                }
            });

    private final LoginPresenterImp presenter = new LoginPresenterImp(
            fake(LoginView.class, screen),
            new GetLandingPageUseCase(fake(RemoteConfigRepository.class, new ArrayList<>())),
            new SoftLogOutUseCaseKt(auth, fake(AtlasRepository.class, new ArrayList<>()), users),
            new SendAdvertisingIdUseCase(auth, users, fake(AdvertisingInfoRepository.class, new ArrayList<>())),
            new TrackEventUseCase(users, auth, fake(AnalyticRepository.class, new ArrayList<>())),
            new LogErrorUseCase(fake(FirebaseLogRepository.class, new ArrayList<>()), fake(LorvitecLogRepository.class, new ArrayList<>()), users),
            new LoginUseCaseKt(Fakes.IO, Fakes.UI, auth,
                    fake(InstallationIdRepository.class, installation, "generateInstallationId", new UpdateInstallationIdBody("old", "new"))));

    private List<String> login(String user, String password) {
        // screen and server are cleared so each assertion sees only this login. installation is
        // not cleared, so it accumulates across logins in a test.
        screen.clear();
        server.clear();
        presenter.login(user, password);
        return screen;
    }

    private boolean sentToServer() {
        // A login counts as sent if any recorded repository call starts with loginPanelistSync.
        return server.stream().anyMatch(call -> call.startsWith("loginPanelistSync"));
    }

    @Test
    public void eachRefusedLoginIsExplainedOnTheLoginScreen() {
        // A malformed address is refused on the screen and never reaches the repository, and the
        // same holds for a blank password.
        assertTrue(login("alice.example.com", "Alice-2024").contains("invalidEmail()"));
        assertFalse(sentToServer());
        assertTrue(login("alice@example.com", "  ").contains("invalidPassword()"));
        assertFalse(sentToServer());
        // The server's 401 is shown as a credentials error, and its 426 as a required update.
        assertTrue(login("alice@example.com", "wrong").contains("userOrPasswordError()"));
        assertTrue(login("alice@example.com", "old-app").contains("updateNeeded()"));
        // Because login clears screen first, these last two checks look only at the "old-app"
        // login: it ends with hideProgress() and does not open the dashboard.
        assertEquals("hideProgress()", screen.get(screen.size() - 1));
        assertFalse(screen.stream().anyMatch(call -> call.startsWith("openDashboardActivity")));
    }

    @Test
    public void aMemberWhoLogsInOpensTheDashboardForTheirMembershipAndRenewsTheInstallationIdOnlyWhenAsked() {
        // The membership of the returned panelist is passed through to openDashboardActivity.
        assertTrue(login("alice@example.com", "Alice-2024").contains("openDashboardActivity(PREMIUM)"));
        // With the flag false, the installation repository is never called.
        assertTrue(installation.isEmpty());
        renewInstallationId = true;
        login("alice@example.com", "Alice-2024");
        // With the flag true, the id is generated and then sent for "p1", in that order.
        assertEquals(List.of("generateInstallationId()", "sendInstallationId(p1, UpdateInstallationIdBody(oldInstallationId=old, newInstallationId=new))"),
                installation);
    }
}
