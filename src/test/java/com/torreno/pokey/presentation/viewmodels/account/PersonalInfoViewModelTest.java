/*
 * Builds PersonalInfoViewModel with real use cases over a fake UserRepository whose updatePII
 * always fails with whatever serverRefusal holds. It gives the model personal information with two
 * region levels and records every emitted PersonalInfoState and CommonStates. setUp calls
 * Fakes.runOnTheCallingThread before building anything, and tearDown calls Fakes.reset. The tests
 * check that a 400 whose body names a known "type" becomes a field-specific state, and that other
 * failures go to the shared CommonStates.
 */
package com.torreno.pokey.presentation.viewmodels.account;

import static com.torreno.pokey.Fakes.fake;
import static com.torreno.pokey.Fakes.httpError;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torreno.pokey.AppHostRunner;
import com.torreno.pokey.Fakes;
import com.torreno.pokey.domain.exceptions.ForceUpdateException;
import com.torreno.pokey.domain.exceptions.InvalidTokenException;
import com.torreno.pokey.domain.repositories.FirebaseLogRepository;
import com.torreno.pokey.domain.repositories.LorvitecLogRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.LogErrorUseCase;
import com.torreno.pokey.domain.usecases.account.GetPersonalInfoUseCase;
import com.torreno.pokey.domain.usecases.account.SavePersonalInfoUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetCountrySchemaUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetRegionsUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetSubRegionsUseCase;
import com.torreno.pokey.presentation.mapper.PersonalInfoModelMapper;
import com.torreno.pokey.presentation.mapper.RegionMapper;
import com.torreno.pokey.presentation.mapper.SchemaModelMapper;
import com.torreno.pokey.presentation.model.panelist.PIIUi;
import com.torreno.pokey.presentation.model.panelist.RegionLevel;
import com.torreno.pokey.presentation.model.panelist.RegionValue;
import com.torreno.pokey.presentation.viewmodels.states.CommonStates;
import com.torreno.pokey.presentation.viewmodels.states.account.PersonalInfoState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import retrofit2.HttpException;

/** Saving the member's personal information: how the server's refusals reach the form. */
@RunWith(AppHostRunner.class)
public class PersonalInfoViewModelTest {

    /**
     * This is read inside the updatePII answer, so save must set it before clicking.
     */
    private Throwable serverRefusal;
    private PersonalInfoViewModel viewModel;
    private List<PersonalInfoState> states;
    private List<CommonStates> commonStates;

    @Before
    public void setUp() {
        Fakes.runOnTheCallingThread();
        UserRepository users = fake(UserRepository.class, new ArrayList<>(), "getPanelistId", "p1",
                "updatePII", (Fakes.Answer) args -> Observable.error(serverRefusal));
        // Only the user repository and the two logging fakes are real collaborators; the other
        // dependencies are passed as null.
        viewModel = new PersonalInfoViewModel(
                new GetPersonalInfoUseCase(users, null, null),
                new SavePersonalInfoUseCase(Fakes.IO, Fakes.UI, users),
                new GetCountrySchemaUseCase(null, users),
                new GetRegionsUseCase(users, null, null),
                new GetSubRegionsUseCase(users, null, null),
                new PersonalInfoModelMapper(), new RegionMapper(), new SchemaModelMapper(),
                new LogErrorUseCase(fake(FirebaseLogRepository.class, new ArrayList<>()), fake(LorvitecLogRepository.class, new ArrayList<>()), users));
        // Region level "2" is labelled "City", which is the label the ExceptionRegionLevel_2
        // refusal is expected to report.
        viewModel.setPii(new PIIUi("alice@example.com", "Smith", "", "Alice", List.of(
                new RegionLevel("1", "Region", new RegionValue("R1", RegionValue.INPUT.LIST, "LIST", null)),
                new RegionLevel("2", "City", new RegionValue("Leeds", RegionValue.INPUT.FREE, "FREE", null)))));
        states = Fakes.record(viewModel.getState());
        commonStates = Fakes.record(viewModel.getCommonStates());
    }

    @After
    public void tearDown() {
        Fakes.reset();
    }

    private void save(Throwable refusal) {
        serverRefusal = refusal;
        // Both recordings are cleared so each assertion sees only the states emitted by this save.
        states.clear();
        commonStates.clear();
        viewModel.clickSavePersonalInfo();
    }

    private void saveRefusedAs(String type) {
        // For example, "FormatNameException" becomes the body {"type":"FormatNameException"} on a
        // 400.
        save(httpError(400, "{\"type\":\"" + type + "\"}"));
    }

    @Test
    public void aBadRequestNamesTheFieldTheServerRefused() {
        saveRefusedAs("FormatNameException");
        assertEquals(List.of(PersonalInfoState.ErrorFormatName.INSTANCE), states);
        saveRefusedAs("MissingCodigoPostalException");
        assertEquals(List.of(PersonalInfoState.ErrorMissingCP.INSTANCE), states);
        // The digit after "ExceptionRegionLevel_" picks the level by its number. "2" gives
        // ErrorField("City"), and "0" matches no level, so it gives ErrorUnknownField.
        saveRefusedAs("ExceptionRegionLevel_2");
        assertEquals(List.of(new PersonalInfoState.ErrorField("City")), states);
        saveRefusedAs("ExceptionRegionLevel_0");
        assertEquals(List.of(PersonalInfoState.ErrorUnknownField.INSTANCE), states);
        saveRefusedAs("SomethingNewException");
        // An unrecognised type becomes a generic Error whose throwable carries the message "API
        // Unknown Error".
        assertEquals("API Unknown Error", ((PersonalInfoState.Error) states.get(0)).getThrowable().getMessage());

        // A 400 whose body is not JSON emits no form state. Instead, CommonStates.Error is emitted
        // with the same exception and code 400.
        HttpException unreadable = httpError(400, "not json");
        save(unreadable);
        assertTrue(states.isEmpty());
        assertEquals(List.of(new CommonStates.Error(unreadable, 400)), commonStates);
    }

    @Test
    public void otherFailuresGoToTheScreensSharedStates() {
        // A 403 becomes ForbiddenError, a 500 ServerError, and a socket timeout TimeOutError. An
        // invalid token asks to reopen the app, and ForceUpdateException becomes UpdateNeeded,
        // each as exactly one common state.
        save(httpError(403, "{}"));
        assertEquals(List.of(CommonStates.ForbiddenError.INSTANCE), commonStates);
        save(httpError(500, "{}"));
        assertEquals(List.of(CommonStates.ServerError.INSTANCE), commonStates);
        save(new SocketTimeoutException());
        assertEquals(List.of(CommonStates.TimeOutError.INSTANCE), commonStates);
        save(new InvalidTokenException());
        assertEquals(List.of(CommonStates.InvalidTokenReopenApp.INSTANCE), commonStates);
        save(new ForceUpdateException());
        assertEquals(List.of(CommonStates.UpdateNeeded.INSTANCE), commonStates);
    }
}
