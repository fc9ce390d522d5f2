/*
 * Drives account journeys end to end through AppHost and checks, by class and visible text, the
 * screen the app lands on after each one. The journeys are logging in, opening the account tab,
 * tapping items, typing, and picking spinner entries. Every action is followed by AppHost.follow,
 * so started screens are built and finished ones hand their results back to their callers before
 * anything is asserted. Several tests relaunch or reopen a screen afterwards to show that a change
 * was stored.
 */
package com.torreno.pokey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.torreno.pokey.presentation.ui.activities.login.LoginActivity;
import com.torreno.pokey.presentation.ui.activities.redeem.RedeemSuccessActivity;
import com.torreno.pokey.presentation.ui.activities.sanctions.ISOSanctionUnderAge;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;

/** The account's jobs as a member runs them from the launcher, against the stand-in panel server. */
@RunWith(AppHostRunner.class)
public class AccountJobsTest {

    /** Logs in, opens the account tab and taps this item; returns the screen the app then shows. */
    private static Activity fromAccountTab(String email, String password, int item) throws Exception {
        // The tab switch happens inside the dashboard, so the same activity is followed before the
        // item is tapped.
        Activity dashboard = AppHost.logIn(email, password);
        dashboard.findViewById(R.id.navigation_account).performClick();
        AppHost.follow(dashboard).findViewById(item).performClick();
        // The item starts a new activity; follow returns it.
        return AppHost.follow(dashboard);
    }

    private static String texts(Activity screen) {
        return AppHost.visibleTexts(screen).toString();
    }

    @Test
    public void logOutEndsTheSessionAndARelaunchShowsTheLoginScreen() throws Exception {
        // Logging out lands on the login screen.
        assertTrue(fromAccountTab("alice@example.com", "Alice-2024", R.id.item_log_out) instanceof LoginActivity);
        // A relaunch also shows login, so the stored session was cleared.
        assertTrue(AppHost.launch() instanceof LoginActivity);
    }

    @Test
    public void anUnderAgeAnswerLogsOutToTheUnderAgeScreen() throws Exception {
        // This member's login lands on the sanction form rather than the dashboard.
        Activity sanction = AppHost.logIn("dan@example.com", "Dan-2024");
        sanction.findViewById(R.id.button_female).performClick();
        // Typed key by key so the field's text watchers see each character.
        AppHost.type(sanction.findViewById(R.id.edit_text_birthday), "01012015");
        Activity underAge = AppHost.click(sanction, "Save");
        assertTrue(texts(underAge), underAge instanceof ISOSanctionUnderAge);
        // The relaunch shows login, so saving an under-age answer also logged the member out.
        assertTrue(AppHost.launch() instanceof LoginActivity);
    }

    @Test
    public void personalInformationOpensWholeSavesAndClearsAFieldsErrorAsTheUserTypes() throws Exception {
        Activity form = fromAccountTab("fiona@example.com", "Fiona-2024", R.id.item_personal_info);
        // visibleTexts is in layout order and List.toString joins it with ", ", so this checks
        // that labels and values sit next to each other.
        assertTrue(texts(form), texts(form).contains("Fiona, Hughes, Nation*, Wales"));
        assertTrue(texts(form), texts(form).contains("County*, Cardiff"));
        ArrayList<View> regionFields = new ArrayList<>();
        // Every region field carries a content description starting region-level-.
        form.getWindow().getDecorView().findViewsWithText(regionFields, "region-level-", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Exactly one region field is an EditText; the others are spinners.
        assertEquals("only Postcode takes typing", 1, regionFields.stream().filter(field -> field instanceof EditText).count());

        // Clearing the name and saving must raise the field's error.
        AppHost.type(form.findViewById(R.id.edit_text_name), "");
        AppHost.click(form, "Save");
        assertTrue(texts(form), texts(form).contains("Enter your name."));
        AppHost.type(form.findViewById(R.id.edit_text_name), "Fionn");
        // Lets posted UI work run so the cleared error shows in the texts.
        AppHost.follow(form);
        assertFalse(texts(form), texts(form).contains("Enter your name."));

        AppHost.choose(form, "spinner-region-level-1", "Gwynedd");
        // Save finishes the form; follow goes back to its caller, the account screen.
        Activity account = AppHost.click(form, "Save");
        assertTrue(form.isFinishing());
        account.findViewById(R.id.item_personal_info).performClick();
        // Reopening builds a new form, so the values below come from what was stored.
        Activity reopened = AppHost.follow(account);
        assertTrue(texts(reopened), texts(reopened).contains("Fionn, Hughes, Nation*, Wales"));
        assertTrue(texts(reopened), texts(reopened).contains("County*, Gwynedd"));
    }

    /**
     * The test covers a full address flow: it adds an address from the redeem screen, checks that
     * it is stored, edits its postcode, and completes a redemption with it.
     */
    @Test
    public void anAddressMadeOnTheRedeemScreenIsStoredWithItsPostcodeEditedThereAndUsedForAPhysicalRedemption() throws Exception {
        Activity detail = AppHost.click(AppHost.logIn("fiona@example.com", "Fiona-2024"), "Wireless headphones");
        Activity redeem = AppHost.click(detail, "Redeem");
        Activity form = AppHost.click(redeem, "Add address");
        AppHost.type(form.findViewById(R.id.edit_text_name), "Fiona");
        AppHost.type(form.findViewById(R.id.edit_text_first_surname), "Hughes");
        AppHost.type(form.findViewById(R.id.edit_text_main_phone), "07700 900456");
        AppHost.type(form.findViewById(R.id.edit_text_address), "1 Castle Street");
        AppHost.choose(form, "spinner-region-level-0", "Wales");
        AppHost.choose(form, "spinner-region-level-1", "Cardiff");
        // The postcode field is found by its Integer tag 2, not by an id.
        AppHost.type(form.getWindow().getDecorView().findViewWithTag(2), "CF10 1AA");
        AppHost.click(form, "Save address");
        // After saving, follow returns to the redeem screen, which now shows the new address.
        assertTrue(texts(redeem), texts(redeem).contains("1 Castle Street"));

        // Leaves the redeem screen so the next Redeem tap builds a fresh one that reads the stored
        // address.
        AppHost.back(redeem, detail);
        Activity stored = AppHost.click(detail, "Redeem");
        assertTrue(texts(stored), texts(stored).contains("CF10 1AA"));
        Activity edit = AppHost.click(stored, "Change address");
        EditText postcode = edit.getWindow().getDecorView().findViewWithTag(2);
        // The edit form opens with the stored postcode already filled in.
        assertEquals("CF10 1AA", postcode.getText().toString());
        AppHost.type(edit.findViewById(R.id.edit_text_address), "2 Castle Street");
        postcode.setText("CF11 9LJ");
        AppHost.click(edit, "Save address");
        AppHost.back(stored, detail);
        Activity saved = AppHost.click(detail, "Redeem");
        // Both the street and the postcode edits survive into a fresh redeem screen.
        assertTrue(texts(saved), texts(saved).contains("2 Castle Street") && texts(saved).contains("CF11 9LJ"));
        Activity done = AppHost.click(saved, "Redeem");
        // Redeem on the redeem screen completes the order and lands on the success screen.
        assertTrue(texts(done), done instanceof RedeemSuccessActivity);
    }

    @Test
    public void turningTheRedeemScreenKeepsOneHeader() throws Exception {
        Activity detail = AppHost.click(AppHost.logIn("alice@example.com", "Alice-2024"), "Wireless headphones");
        // rotate recreates the redeem screen and keeps its caller.
        Activity turned = AppHost.rotate(AppHost.click(detail, "Redeem"));
        // The header text must appear exactly once after recreation.
        assertEquals(texts(turned), 1, AppHost.visibleTexts(turned).stream().filter("Wireless headphones"::equals).count());
    }

    @Test
    public void historyShowsTheMembersEventsOnItsFirstOpening() throws Exception {
        Activity history = fromAccountTab("alice@example.com", "Alice-2024", R.id.item_history);
        // The seeded redemption must show without a refresh.
        assertTrue(texts(history), texts(history).contains("You redeemed 1 x 10 pound shopping voucher"));
    }
}
