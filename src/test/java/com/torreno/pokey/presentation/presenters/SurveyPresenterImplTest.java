/*
 * Builds SurveyPresenterImpl over three parts. The first is a recording SurveyFragmentView fake
 * whose openSurveyWebView stores each intent in opened. The second is a real GetSurveysUseCase
 * whose SurveyRepository fake answers with whatever Observable serverAnswer holds when getSurveys
 * runs. The third is a TrackEventUseCase over empty fakes. load swaps the answer and clears screen
 * before each fetch, so one presenter can be checked against an empty list, a full list and
 * several HTTP errors. The last test checks which link a survey opens at and what happens when
 * there is no usable link.
 */
package com.torreno.pokey.presentation.presenters;

import static com.torreno.pokey.Fakes.fake;
import static com.torreno.pokey.Fakes.httpError;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.torreno.pokey.AppHostRunner;
import com.torreno.pokey.Fakes;
import com.torreno.pokey.R;
import com.torreno.pokey.domain.model.incentive.Link;
import com.torreno.pokey.domain.model.survey.DeviceType;
import com.torreno.pokey.domain.model.survey.SurveyInvitation;
import com.torreno.pokey.domain.model.survey.SurveyType;
import com.torreno.pokey.domain.repositories.AnalyticRepository;
import com.torreno.pokey.domain.repositories.SurveyRepository;
import com.torreno.pokey.domain.repositories.UserAuthRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.GetSurveysUseCase;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.UseCase;
import com.torreno.pokey.presentation.ui.fragments.interfaces.SurveyFragmentView;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/** The survey tab: the member's pending surveys, and opening one. */
@RunWith(AppHostRunner.class)
public class SurveyPresenterImplTest {

    private final List<String> screen = new ArrayList<>();
    private final List<Intent> opened = new ArrayList<>();
    private Observable<List<SurveyInvitation>> serverAnswer;

    private final SurveyPresenterImpl presenter;

    /**
     * The cast to a raw UseCase is why raw-type and unchecked warnings are suppressed.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public SurveyPresenterImplTest() {
        UserRepository users = fake(UserRepository.class, new ArrayList<>(), "getPanelistId", "p1");
        presenter = new SurveyPresenterImpl(
                fake(SurveyFragmentView.class, screen, "openSurveyWebView", (Fakes.Answer) args -> opened.add((Intent) args[0])),
                (UseCase) new GetSurveysUseCase(Fakes.IO, Fakes.UI, users, fake(SurveyRepository.class, new ArrayList<>(), "getSurveys", (Fakes.Answer) args -> serverAnswer)),
                new TrackEventUseCase(users, fake(UserAuthRepository.class, new ArrayList<>()), fake(AnalyticRepository.class, new ArrayList<>())));
    }

    private static SurveyInvitation survey(String name, Link... links) {
        // Links keep the order given, which matters because only the first one is expected to
        // open.
        return new SurveyInvitation(name, List.of(links), SurveyType.NONE, DeviceType.COMPUTER);
    }

    private List<String> load(Observable<List<SurveyInvitation>> answer) {
        serverAnswer = answer;
        screen.clear();
        presenter.getSurveys();
        return screen;
    }

    @Test
    public void theSurveysOrTheEmptyViewAreShownWithTheBadgeToMatch() {
        // An empty list shows the empty view and hides the badge without ever showing it.
        List<String> none = load(Observable.just(List.of()));
        assertTrue(none.containsAll(List.of("showEmptyView()", "hideSurveyBadge()")));
        assertFalse(none.contains("showSurveyBadge()"));

        // Two surveys hide the empty view, show the badge and pass the list to loadSurveysSuccess.
        List<String> two = load(Observable.just(List.of(survey("Habits"), survey("Travel"))));
        assertTrue(two.containsAll(List.of("hideEmptyView()", "showSurveyBadge()")));
        assertTrue(two.stream().anyMatch(call -> call.startsWith("loadSurveysSuccess(")));
    }

    @Test
    public void aRefusedListIsExplainedFor401And404Only() {
        // A 401 shows "Unauthenticated + 401" with ic_error, a 404 shows a message starting
        // "Return no data", and a 409 shows no such message.
        assertTrue(load(Observable.error(httpError(401, "{}"))).contains("showLorvitecMessage(Unauthenticated + 401, " + R.drawable.ic_error + ")"));
        assertTrue(load(Observable.error(httpError(404, "{}"))).stream().anyMatch(call -> call.startsWith("showLorvitecMessage(Return no data")));
        assertFalse(load(Observable.error(httpError(409, "{}"))).stream().anyMatch(call -> call.startsWith("showLorvitecMessage")));
    }

    @Test
    public void aSurveyOpensAtItsFirstLinkAndOneWithoutAUsableLinkIsReported() {
        // With two links, the intent is ACTION_VIEW on the first link's URL, and the second link
        // is ignored.
        presenter.openSurvey(survey("Habits", new Link("https://surveys.example.com/s/1", "start"), new Link("https://surveys.example.com/s/2", "alt")));
        assertEquals(1, opened.size());
        assertEquals(Intent.ACTION_VIEW, opened.get(0).getAction());
        assertEquals("https://surveys.example.com/s/1", opened.get(0).getDataString());

        screen.clear();
        // A blank URL and a survey with no links each open nothing and report once, so two
        // messages appear and opened stays at one.
        presenter.openSurvey(survey("Travel", new Link("  ", "start")));
        presenter.openSurvey(survey("Food"));
        assertEquals(1, opened.size());
        assertEquals(2, screen.stream().filter(call -> call.startsWith("showLorvitecMessage")).count());
    }
}
