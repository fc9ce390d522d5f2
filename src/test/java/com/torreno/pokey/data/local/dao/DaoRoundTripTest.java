/*
 * Builds a real AppDatabase and LocalDataStore on the test application. It writes through the
 * search history repository and the store's panelist methods, then reads the rows back to check
 * deduplication, ordering, replacement by id and field round trips.
 */
package com.torreno.pokey.data.local.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.torreno.pokey.AppHostRunner;
import com.torreno.pokey.data.datasource.LocalDataStore;
import com.torreno.pokey.data.entity.mappers.SearchHistoryDataMapper;
import com.torreno.pokey.data.entity.panelist.PanelistEntity;
import com.torreno.pokey.data.local.db.AppDatabase;
import com.torreno.pokey.data.repository.incentives.SearchHistoryRepositoryImpl;
import com.torreno.pokey.inject.LocalDataSourcesModule;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Rows written through the app's AppDatabase (built by its DI module) and its DAO implementations, read back. */
@RunWith(AppHostRunner.class)
public class DaoRoundTripTest {

    private LocalDataStore store;

    /**
     * Runs before each test, and the two preference files use names of their own.
     */
    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppDatabase db = new LocalDataSourcesModule().providesAppDatabase(app);
        store = new LocalDataStore(db, app.getSharedPreferences("dao-test", Context.MODE_PRIVATE),
                app.getSharedPreferences("dao-test-permanent", Context.MODE_PRIVATE));
    }

    @Test
    public void searchHistoryKeepsOneRowPerQueryNewestFirst() throws Exception {
        SearchHistoryRepositoryImpl history = new SearchHistoryRepositoryImpl(new SearchHistoryDataMapper(), store);
        // Starts from an empty table, so the asserted list holds only these three adds.
        history.deleteAll();
        history.add("shoes");
        // The pauses keep the adds apart in time, so the newest-first order does not rest on ties.
        Thread.sleep(5);
        history.add("books");
        Thread.sleep(5);
        history.add("shoes");

        // Adding "shoes" again leaves one row for it and moves it ahead of "books", giving two
        // entries, not three.
        assertEquals(Arrays.asList("shoes", "books"), history.getAll().blockingFirst());

        history.deleteAll();
        assertTrue(history.getAll().blockingFirst().isEmpty());
    }

    @Test
    public void panelistIsReplacedByIdAndReadBack() {
        // Clears any earlier panelist, so the read below sees only this test's rows.
        store.deletePanelist();
        PanelistEntity first = panelist("p-1", "Alice", 3, true);
        store.savePanelist(first);
        PanelistEntity second = panelist("p-1", "Alice B", 4, false);
        // Saving the same id again replaces the row: the name, participations and ad tracking come
        // from the second save.
        store.savePanelist(second);

        PanelistEntity read = store.getPanelist().blockingFirst();
        assertEquals("p-1", read.getId());
        assertEquals("Alice B", read.getName());
        // These text fields are the same in both saves, so they only check that values survive the
        // round trip.
        assertEquals("120", read.getPoints());
        assertEquals("es_ES", read.getLocale());
        assertEquals(4, read.getNumberParticipations());
        assertEquals(false, read.isAdTrackingAccepted());
        assertEquals("gold", read.getMembership());
    }

    private static PanelistEntity panelist(String id, String name, int participations, boolean adTracking) {
        PanelistEntity entity = new PanelistEntity();
        entity.setId(id);
        entity.setName(name);
        entity.setPoints("120");
        entity.setLocale("es_ES");
        entity.setNumberParticipations(participations);
        entity.setAdTrackingAccepted(adTracking);
        entity.setMembership("gold");
        return entity;
    }
}
