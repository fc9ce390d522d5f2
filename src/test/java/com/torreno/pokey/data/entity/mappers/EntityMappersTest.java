/*
 * Feeds hand-built response entities to the Kotlin mapper functions and compares the domain
 * objects they return. The cases cover defaults for missing or unknown values, the expansion of
 * declared devices, the policy chosen by its type string, and the device and survey types derived
 * from invitation data.
 */
package com.torreno.pokey.data.entity.mappers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.torreno.pokey.data.entity.SurveyInvitationEntity;
import com.torreno.pokey.data.entity.MobileEnableEntity;
import com.torreno.pokey.data.entity.panelist.IncentivizationPolicyEntity;
import com.torreno.pokey.data.entity.panelist.PanelistEntity;
import com.torreno.pokey.data.entity.panelist.PersonalInformationEntity;
import com.torreno.pokey.data.entity.panelist.RegionLevelEntity;
import com.torreno.pokey.data.entity.panelist.RegionValueEntity;
import com.torreno.pokey.data.entity.premium.DeclaredDeviceEntity;
import com.torreno.pokey.data.entity.premium.DeviceEntity;
import com.torreno.pokey.data.responses.premium.DeclaredDevicesResponse;
import com.torreno.pokey.data.responses.premium.PremiumStatusResponse;
import com.torreno.pokey.domain.model.RegionLevels;
import com.torreno.pokey.domain.model.RegionValue;
import com.torreno.pokey.domain.model.panelist.ClassicPolicy;
import com.torreno.pokey.domain.model.panelist.PII;
import com.torreno.pokey.domain.model.panelist.Panelist;
import com.torreno.pokey.domain.model.panelist.PayrollPolicy;
import com.torreno.pokey.domain.model.premium.DeclaredDevice;
import com.torreno.pokey.domain.model.premium.Device;
import com.torreno.pokey.domain.model.premium.PremiumState;
import com.torreno.pokey.domain.model.survey.DeviceType;
import com.torreno.pokey.domain.model.survey.SurveyInvitation;
import com.torreno.pokey.domain.model.survey.SurveyType;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The branches of the response-to-domain mapper functions that the repositories call. */
public class EntityMappersTest {

    @Test
    public void premiumStatusExpandsDeclaredKindsAndMapsUnknownDeviceValuesToDefaults() {
        // The first device uses known values in every field; the second uses a kind, usage, OS and
        // status outside the enums, with the usage in lowercase.
        PremiumStatusResponse response = new PremiumStatusResponse("pub", "ACTIVE", 2, 1L, null, "1234", "ES",
                Arrays.asList(
                        new DeviceEntity("d1", "TABLET", "HOME", 10L, 20L, "ANDROID", "INACTIVE"),
                        new DeviceEntity("d2", "TOASTER", "home", 10L, 20L, "LINUX", "DELETED")),
                new DeclaredDevicesResponse(Arrays.asList(
                        new DeclaredDeviceEntity("SMARTPHONE", 2, 1),
                        new DeclaredDeviceEntity("CHROME_PLUGIN", 0, 0)), 7, 5));

        PremiumState state = PremiumDataMapperKt.toPremiumState(response);

        Device known = state.getDevices().get(0);
        assertEquals(Device.Kind.TABLET, known.getKind());
        assertEquals(Device.UsageType.HOME, known.getUsageType());
        assertEquals(Device.Os.ANDROID, known.getOs());
        assertEquals(Device.Status.INACTIVE, known.getStatus());
        // Each unknown value falls back to a default: "TOASTER" to DESKTOP, lowercase "home" to
        // WORK, "LINUX" to WINDOWS and "DELETED" to PENDING. The lowercase case shows the matching
        // is case sensitive.
        Device unknown = state.getDevices().get(1);
        assertEquals(Device.Kind.DESKTOP, unknown.getKind());
        assertEquals(Device.UsageType.WORK, unknown.getUsageType());
        assertEquals(Device.Os.WINDOWS, unknown.getOs());
        assertEquals(Device.Status.PENDING, unknown.getStatus());

        DeclaredDevice smartphone = new DeclaredDevice(Device.Kind.SMARTPHONE, 2, 1);
        // The smartphone entry, whose first count is 2, yields two equal entries; the chrome
        // plugin entry, with count 0, yields none.
        assertEquals(Arrays.asList(smartphone, smartphone), state.getDeclared().getList());
        // Total and pending are the response's 7 and 5, not counts taken from the list.
        assertEquals(7, state.getDeclared().getTotal());
        assertEquals(5, state.getDeclared().getPending());
    }

    @Test
    public void panelistGetsDefaultsAndThePolicyItsTypeNames() {
        // An entity with only an id and a null dam flag.
        PanelistEntity bare = new PanelistEntity();
        bare.setId("p-1");
        bare.setDam(null);
        Panelist panelist = PanelistDataMapperExKt.toPanelist(bare);
        // Missing fields map to defaults: name "NoName", points "0", empty locale and membership,
        // dam false, and no policy.
        assertEquals("NoName", panelist.getName());
        assertEquals("0", panelist.getPoints());
        assertEquals("", panelist.getLocale());
        assertEquals("", panelist.getMembership());
        assertEquals(false, panelist.isDam());
        assertNull(panelist.getIncentivizationPolicy());

        // Type "PREMIUM_CLASSIC" builds a ClassicPolicy from the second, third and fourth values:
        // 500, null turned into 0, and 3. The remaining values are dropped.
        bare.setIncentivizationPolicyEntity(new IncentivizationPolicyEntity("PREMIUM_CLASSIC", 500, null, 3, "MONTH", 100, 10, 2));
        assertEquals(new ClassicPolicy(500, 0, 3), PanelistDataMapperExKt.toPanelist(bare).getIncentivizationPolicy());

        // Type "PAYROLL" builds a PayrollPolicy from 500, the fifth value (null, turned into ""),
        // 100, the seventh value (null, turned into 0) and 2. The 7 and 3 are dropped.
        bare.setIncentivizationPolicyEntity(new IncentivizationPolicyEntity("PAYROLL", 500, 7, 3, null, 100, null, 2));
        assertEquals(new PayrollPolicy(500, "", 100, 0, 2), PanelistDataMapperExKt.toPanelist(bare).getIncentivizationPolicy());
    }

    @Test
    public void personalInformationKeepsLevelOrderAndOnlyListIsAListInput() {
        // Levels arrive as numbers, each with an optional name and a value whose input kind is
        // given as a string.
        PersonalInformationEntity entity = new PersonalInformationEntity("Ana", "Ruiz", "Gil", "ana@example.com",
                Arrays.asList(
                        new RegionLevelEntity(1, null, new RegionValueEntity("LIST", "ES-M")),
                        new RegionLevelEntity(2, "City", new RegionValueEntity("FREE", "Madrid"))));

        PII pii = PanelistDataMapperExKt.toPII(entity);

        assertEquals("ana@example.com", pii.getEmail());
        // Level numbers become strings, a null name becomes "", the value strings become INPUT
        // constants, and list order is kept.
        assertEquals(Arrays.asList(
                new RegionLevels("1", "", new RegionValue("ES-M", RegionValue.INPUT.LIST)),
                new RegionLevels("2", "City", new RegionValue("Madrid", RegionValue.INPUT.FREE))), pii.getRegionLevels());
    }

    @Test
    public void surveyInvitationDeviceComesFromTheMobileBlockAndTypeDefaultsToNone() {
        // The three invitations have no mobile block, an optimized one and a non-optimized one;
        // the first also has a null survey type.
        List<SurveyInvitation> invitations = SurveyDataMapperExKt.toListSurveyInvitation(Arrays.asList(
                new SurveyInvitationEntity("desk", null, null, Collections.emptyList()),
                new SurveyInvitationEntity("opt", new MobileEnableEntity(true, 320), "PROFILING", Collections.emptyList()),
                new SurveyInvitationEntity("plain", new MobileEnableEntity(false, 320), "RECRUITMENT", Collections.emptyList())));

        assertEquals(3, invitations.size());
        // No mobile block gives COMPUTER, a true flag in the block gives MOBILE_OPTIMIZED and a
        // false flag gives MOBILE_NOT_OPTIMIZED; a null type string gives NONE.
        assertEquals(DeviceType.COMPUTER, invitations.get(0).getDeviceType());
        assertEquals(SurveyType.NONE, invitations.get(0).getSurveyType());
        assertEquals(DeviceType.MOBILE_OPTIMIZED, invitations.get(1).getDeviceType());
        assertEquals(SurveyType.PROFILING, invitations.get(1).getSurveyType());
        assertEquals(DeviceType.MOBILE_NOT_OPTIMIZED, invitations.get(2).getDeviceType());
        assertEquals(SurveyType.RECRUITMENT, invitations.get(2).getSurveyType());
    }
}
