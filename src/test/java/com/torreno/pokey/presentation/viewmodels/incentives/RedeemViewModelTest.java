/*
 * Builds RedeemViewModel from real use cases over fake repositories and checks the states it emits
 * from getState. Only RedeemRepository.redeemIncentive answers with the reply a test chooses. The
 * fake UserRepository supplies panelist id p1 and a logged-in panelist. Set-up picks a DIGITAL
 * reward and one unit. Each redeem clears the recorded states, attaches a
 * RedeemShippingVirtualFragment as the form and calls redeemVirtualIncentive. The tests cover the
 * missing form, the two success statuses, the HTTP refusals and the layout chosen per reward
 * subclass.
 */
package com.torreno.pokey.presentation.viewmodels.incentives;

import static com.torreno.pokey.Fakes.fake;
import static com.torreno.pokey.Fakes.httpError;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torreno.pokey.AppHostRunner;
import com.torreno.pokey.Fakes;
import com.torreno.pokey.domain.model.panelist.Panelist;
import com.torreno.pokey.domain.model.redeem.Redeem;
import com.torreno.pokey.domain.repositories.AnalyticRepository;
import com.torreno.pokey.domain.repositories.FirebaseLogRepository;
import com.torreno.pokey.domain.repositories.LorvitecLogRepository;
import com.torreno.pokey.domain.repositories.RedeemRepository;
import com.torreno.pokey.domain.repositories.UserAuthRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.LogErrorUseCase;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.domain.usecases.redeem.RedeemIncentiveUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetRegionsUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetShippingContactsUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetSubRegionsUseCase;
import com.torreno.pokey.presentation.mapper.RedeemModelMapper;
import com.torreno.pokey.presentation.model.incentive.detail.GiftDetailKt;
import com.torreno.pokey.presentation.model.incentive.detail.IncentiveDetail;
import com.torreno.pokey.presentation.model.incentive.detail.Restrictions;
import com.torreno.pokey.presentation.ui.fragments.redeem.RedeemShippingVirtualFragment;
import com.torreno.pokey.presentation.viewmodels.states.RedeemState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Observable;

/** Redeeming a reward from the shop: the form, the server's verdict and the shipping layout. */
@RunWith(AppHostRunner.class)
public class RedeemViewModelTest {

    /**
     * Redeem calls reach this list; it is never cleared, so it counts every call made during a
     * test.
     */
    private final List<String> server = new ArrayList<>();
    /**
     * Read at call time by the fake's answer, so each redeem can use a different reply.
     */
    private Flowable<Redeem> serverAnswer;
    private RedeemViewModel viewModel;
    private List<RedeemState> states;

    @Before
    public void setUp() {
        Fakes.runOnTheCallingThread();
        // The panelist's id is "p1", the value the success test reads back from RedeemSuccess.
        UserRepository users = fake(UserRepository.class, new ArrayList<>(), "getPanelistId", "p1",
                "getLoggedInPanelist", Observable.just(new Panelist("p1", "Alice", null, "750", "en_GB", "gb", false, 0,
                        null, false, "CLASSIC", null, null, null, null)));
        // A fake with no answers set, handed only to TrackEventUseCase.
        UserAuthRepository auth = fake(UserAuthRepository.class, new ArrayList<>());
        viewModel = new RedeemViewModel(
                new RedeemIncentiveUseCase(fake(RedeemRepository.class, server, "redeemIncentive", (Fakes.Answer) args -> serverAnswer),
                        users, new RedeemModelMapper()),
                new GetShippingContactsUseCase(null, users, null, null),
                new GetRegionsUseCase(users, null, null),
                new GetSubRegionsUseCase(users, null, null),
                new GetLoggedInPanelistUseCase(Fakes.IO, Fakes.UI, users),
                new TrackEventUseCase(users, auth, fake(AnalyticRepository.class, new ArrayList<>())),
                new LogErrorUseCase(fake(FirebaseLogRepository.class, new ArrayList<>()),
                        fake(LorvitecLogRepository.class, new ArrayList<>(), "log", Observable.empty()), users),
                new RedeemModelMapper());
        // DIGITAL is one of the subclasses that get the virtual shipping layout, and the first
        // layout call in the last test relies on this value.
        viewModel.setIncentiveDetail(reward("DIGITAL"));
        viewModel.setRedeemUnits(1);
        // Recording starts after the setters, so states holds only what the tests trigger.
        states = Fakes.record(viewModel.getState());
    }

    @After
    public void tearDown() {
        Fakes.reset();
    }

    /**
     * Only the subclass varies between rewards; every other field stays fixed.
     */
    private static IncentiveDetail reward(String subclass) {
        return new GiftDetailKt("g1", "Gift card", "", "", 500, "GIFT", subclass, IncentiveDetail.STATUS.ACTIVE, true, false,
                false, new Restrictions(0, false), "", "", null, null, List.of());
    }

    /**
     * Without the fragment the form is missing and nothing is sent, as the first test shows.
     * Clearing states keeps index 0 for Loading and index 1 for the outcome.
     */
    private void redeem(Flowable<Redeem> answer) {
        serverAnswer = answer;
        states.clear();
        viewModel.setRedeemShippingFragment(new RedeemShippingVirtualFragment());
        viewModel.redeemVirtualIncentive();
    }

    /**
     * A redeem result that differs only in its status string, which decides between done and
     * pending.
     */
    private Flowable<Redeem> redeemed(String status) {
        return Flowable.just(new Redeem("r1", "g1", 1, null, null, status, "GIFT"));
    }

    @Test
    public void withoutItsFormNoRedeemIsSent() {
        // No fragment was attached in set-up, so the view model emits Loading and then
        // SomeFieldEmpty, and the server list stays empty.
        viewModel.redeemVirtualIncentive();
        assertEquals(List.of(RedeemState.Loading.INSTANCE, RedeemState.SomeFieldEmpty.INSTANCE), states);
        assertTrue(server.isEmpty());
    }

    @Test
    public void theRedeemStatusTellsDoneFromPending() {
        // states.get(1) is the outcome that follows Loading; REDEEM_SUCCESS carries the logged-in
        // panelist.
        redeem(redeemed("REDEEM_SUCCESS"));
        assertTrue(states.get(1) instanceof RedeemState.RedeemSuccess);
        assertEquals("p1", ((RedeemState.RedeemSuccess) states.get(1)).getPanelist().getId());
        // OUTSTANDING means the redeem is pending. Two redeems make two recorded calls because
        // redeem() does not clear the server list.
        redeem(redeemed("OUTSTANDING"));
        assertTrue(states.get(1) instanceof RedeemState.RedeemIsPending);
        assertEquals(2, server.size());
    }

    @Test
    public void eachRefusalOfTheServerIsNamed() {
        // The HTTP status alone names the first two refusals: 412 means not enough points and 423
        // means too many pending redeems.
        redeem(Flowable.error(httpError(412, "{}")));
        assertEquals(RedeemState.NotEnoughKorus.INSTANCE, states.get(1));
        redeem(Flowable.error(httpError(423, "{}")));
        assertEquals(RedeemState.MaxPendingRedeems.INSTANCE, states.get(1));
        // For a 400 the JSON body's "type" field picks the error, so two bodies on the same status
        // give two different states.
        redeem(Flowable.error(httpError(400, "{\"type\":\"FormatPhone1Exception\"}")));
        assertEquals(RedeemState.ErrorFormatMainPhone.INSTANCE, states.get(1));
        redeem(Flowable.error(httpError(400, "{\"type\":\"MissingCPFException\"}")));
        assertEquals(RedeemState.ErrorMissingCPFBrazil.INSTANCE, states.get(1));
    }

    @Test
    public void onlyDigitalRewardsAndGiftCardsSkipThePostalAddress() {
        // Three calls for DIGITAL, GIFTCARD and PHYSICAL give virtual, virtual and postal layouts,
        // in that order.
        viewModel.setShippingLayout();
        viewModel.setIncentiveDetail(reward("GIFTCARD"));
        viewModel.setShippingLayout();
        viewModel.setIncentiveDetail(reward("PHYSICAL"));
        viewModel.setShippingLayout();
        assertEquals(List.of(RedeemState.SetVirtualShippingLayout.INSTANCE, RedeemState.SetVirtualShippingLayout.INSTANCE,
                RedeemState.SetShippingLayout.INSTANCE), states);
    }
}
