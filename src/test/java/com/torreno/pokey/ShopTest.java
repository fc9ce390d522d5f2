/*
 * Exercises the shop from the dashboard that a fresh login opens. It covers the points header
 * opening the history, the search screen with server results and remembered queries, a category's
 * sort and filter sheets, and the icons on category rows. Screens are reached with AppHost.follow
 * after each tap, and results are read back through AppHost.visibleTexts.
 */
package com.torreno.pokey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;

import com.torreno.pokey.presentation.ui.activities.account.HistoryActivity;
import com.torreno.pokey.presentation.ui.activities.searchincentives.LoadedQueryActivity;
import com.torreno.pokey.presentation.ui.activities.searchincentives.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The shop tab as a logged-in member uses it, against the stand-in panel server. */
@RunWith(AppHostRunner.class)
public class ShopTest {

    @Test
    public void tappingThePointsInTheHeaderOpensTheHistoryWithThem() throws Exception {
        Activity shop = shop();
        shop.findViewById(R.id.layout_korus).performClick();
        Activity history = AppHost.follow(shop);
        assertTrue(history.getClass().getSimpleName(), history instanceof HistoryActivity);
        // The history must show the points with a thousands separator, as 1,250 rather than 1250.
        assertTrue(AppHost.visibleTexts(history).toString(), AppHost.visibleTexts(history).contains("1,250"));
    }

    @Test
    public void theHeadersSearchFindsOnTheServerAndKeepsEarlierQueries() throws Exception {
        Activity shop = shop();
        Activity search = search(shop, "head");
        assertTrue(AppHost.visibleTexts(search).toString(), AppHost.visibleTexts(search).contains("Wireless headphones"));
        ((SearchView) search.findViewById(R.id.action_search)).setQuery("heads", false);
        ((SearchView) search.findViewById(R.id.action_search)).setQuery("head", false);
        // Following after the query is switched to "heads" and back to "head", without submitting,
        // checks that the results return for the restored query.
        AppHost.follow(search);
        assertTrue(AppHost.visibleTexts(search).toString(), AppHost.visibleTexts(search).contains("Wireless headphones"));
        ((SearchView) search.findViewById(R.id.action_search)).setQuery("head", true);
        // Submitting the query with true leaves the search screen for the loaded query screen.
        assertTrue(AppHost.follow(search) instanceof LoadedQueryActivity);

        // A fresh search screen with an empty query lists earlier queries, so "head" from above
        // must appear.
        Activity again = search(shop, "");
        assertTrue(AppHost.visibleTexts(again).toString(), AppHost.visibleTexts(again).contains("head"));
        ((SearchView) again.findViewById(R.id.action_search)).setQuery("zzz", false);
        // A query that matches nothing shows the empty-results text instead of a list.
        AppHost.follow(again);
        assertTrue(AppHost.visibleTexts(again).toString(), AppHost.visibleTexts(again).contains("No results found"));
    }

    @Test
    public void aCategorysResultsSortAndFilterBySubcategory() throws Exception {
        Activity shop = shop();
        ((View) AppHost.viewWithText(shop, "TECHNOLOGY").getParent()).performClick();
        // The tap above goes to the label's parent row, not to the label itself.
        Activity results = AppHost.follow(shop);
        results.findViewById(R.id.button_sort).performClick();
        tapInSheet("Fewest points first");
        List<String> sorted = AppHost.visibleTexts(results);
        // Compares positions in on-screen order: with fewest points first, the charger must sit
        // above the headphones.
        assertTrue(sorted.toString(), sorted.indexOf("Portable charger") < sorted.indexOf("Wireless headphones"));

        results.findViewById(R.id.button_filter).performClick();
        // Picking a subcategory and then applying it keeps only that subcategory's items, so the
        // charger must drop out.
        tapInSheet("Audio");
        tapInSheet("Apply");
        List<String> filtered = AppHost.visibleTexts(results);
        assertTrue(filtered.toString(), filtered.contains("Wireless headphones"));
        assertFalse(filtered.toString(), filtered.contains("Portable charger"));
    }

    @Test
    public void eachCategoryShowsItsOwnIcon() throws Exception {
        Activity shop = shop();
        assertEquals(R.drawable.ic_electronics, iconOf(shop, "TECHNOLOGY"));
        assertEquals(R.drawable.ic_gift_cards, iconOf(shop, "GIFT CARDS AND TOP-UPS"));
    }

    /** Alice logs in and lands on the dashboard, whose first tab is the shop. */
    private static Activity shop() throws Exception {
        return AppHost.logIn("alice@example.com", "Alice-2024");
    }

    /** Taps the header's search control and types the query, not submitting it. */
    private static Activity search(Activity shop, String query) throws Exception {
        shop.findViewById(R.id.image_view_search).performClick();
        Activity search = AppHost.follow(shop);
        assertTrue(search.getClass().getSimpleName(), search instanceof SearchActivity);
        ((SearchView) search.findViewById(R.id.action_search)).setQuery(query, false);
        return AppHost.follow(search);
    }

    /**
     * Idles the main looper so the latest dialog is shown, then clicks the first view in its tree
     * whose text contains the given text, ignoring case as findViewsWithText does. It idles again
     * so the click's work runs before the caller reads the screen. If nothing matches,
     * views.get(0) throws.
     */
    private static void tapInSheet(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> views = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        views.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Finds the row that holds the category label and returns the resource id its icon drawable
     * was created from, as the Robolectric shadow records it.
     */
    private static int iconOf(Activity shop, String category) {
        View row = (View) AppHost.viewWithText(shop, category).getParent();
        return shadowOf(((ImageView) row.findViewById(R.id.image_view_category_icon)).getDrawable()).getCreatedFromResId();
    }
}
