/*
 * Builds UpdateIsoSanctionUseCase over a fake SanctionRepository that records each
 * updateIsoSanction call into sent, and a fake UserRepository that returns panelist "p1" and
 * whatever the shop field holds. The tests check that a missing gender or an impossible birth date
 * throws before any request is made. They also check that the dd/MM text date is read in the order
 * that suits the shop and sent as epoch milliseconds at UTC midnight.
 */
package com.torreno.pokey.domain.usecases.sanctions;

import static com.torreno.pokey.Fakes.fake;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.torreno.pokey.Fakes;
import com.torreno.pokey.domain.exceptions.GenderNotSelectedException;
import com.torreno.pokey.domain.exceptions.InvalidBirthDateException;
import com.torreno.pokey.domain.repositories.SanctionRepository;
import com.torreno.pokey.domain.repositories.UserRepository;

import org.junit.Test;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/** The birth date and gender a sanctioned member must give before the account is released. */
public class UpdateIsoSanctionUseCaseTest {

    private final List<String> sent = new ArrayList<>();
    /**
     * The shop is read on each getShopPanelist call, so changing it between updates changes how
     * the next date is read.
     */
    private String shop = "gb";

    private final UpdateIsoSanctionUseCase useCase = new UpdateIsoSanctionUseCase(Fakes.IO, Fakes.UI,
            fake(SanctionRepository.class, sent, "updateIsoSanction", Observable.empty()),
            fake(UserRepository.class, new ArrayList<>(), "getPanelistId", "p1", "getShopPanelist", (Fakes.Answer) args -> shop));

    private void update(String birthDate, String gender) {
        // assertThrows shows that validation errors come out of this call synchronously, not
        // through the returned observable.
        useCase.createObservableUseCase(UpdateIsoSanctionUseCase.Params.Companion.updateIsoSanction(birthDate, gender));
    }

    @Test
    public void noGenderOrAnImpossibleBirthDateIsRefusedBeforeAnyRequest() {
        // The date is two days in the future, in the same dd/MM/yyyy form the user types.
        String inTwoDays = LocalDate.now().plusDays(2).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        assertThrows(GenderNotSelectedException.class, () -> update("04/03/1990", ""));
        assertThrows(InvalidBirthDateException.class, () -> update(inTwoDays, "F"));
        assertThrows(InvalidBirthDateException.class, () -> update("31/12/1899", "F"));
        // Since nothing was recorded, every refusal happened before the repository was reached.
        assertTrue(sent.isEmpty());
    }

    @Test
    public void theBirthDateIsSentAsUtcMillisReadInTheShopsDayMonthOrder() {
        // For shop "gb", "04/03/1990" is read as 4 March 1990.
        update("04/03/1990", "F");
        // For "US", the same text is read month-first, giving 3 April 1990. Both dates are
        // compared as UTC start-of-day millis.
        shop = "US";
        update("04/03/1990", "M");
        assertEquals(List.of(
                "updateIsoSanction(p1, " + LocalDate.of(1990, 3, 4).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli() + ", F)",
                "updateIsoSanction(p1, " + LocalDate.of(1990, 4, 3).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli() + ", M)"),
                sent);
    }
}
