/*
 * Single access point for on-device state. Search history, the panelist, events and banners are
 * stored through four Room DAOs taken from AppDatabase at construction, and reads come back as
 * RxJava Flowables straight from those DAOs. Session cookies, the environment host, advertising
 * info, a redeem flag and timestamps live in SharedPreferences. The timestamp keys work in pairs:
 * a save method stamps the current time, and a check method compares the elapsed milliseconds
 * against a period.
 */
package com.torreno.pokey.data.datasource;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.torreno.pokey.BuildConfig;
import com.torreno.pokey.data.entity.BannerEntity;
import com.torreno.pokey.data.entity.SearchHistoryEntity;
import com.torreno.pokey.data.entity.event.EventEntity;
import com.torreno.pokey.data.entity.panelist.PanelistEntity;
import com.torreno.pokey.data.local.dao.BannerDao;
import com.torreno.pokey.data.local.dao.EventsDao;
import com.torreno.pokey.data.local.dao.PanelistDao;
import com.torreno.pokey.data.local.dao.SearchHistoryDao;
import com.torreno.pokey.data.local.db.AppDatabase;
import com.torreno.pokey.domain.model.MaidInfo;

import io.reactivex.Flowable;

import java.util.List;
import java.util.concurrent.Executors;

import javax.inject.Inject;

public class LocalDataStore {

    public static final String LAST_TIME_SHOW_IN_APP_REVIEW = "LAST_TIME_SHOW_IN_APP_REVIEW";
    public static final String LAST_TIME_CLOSE_SPECIAL_DEVICE_ALERT= "LAST_TIME_CLOSE_SPECIAL_DEVICE_ALERT";
    public static final String SHOW_UNFROZEN_MESSAGE = "HAS_TO_SHOW_UNFROZEN_MESSAGE";
    private final SearchHistoryDao searchHistoryDao;
    private final PanelistDao panelistDao;
    private final EventsDao eventsDao;
    private final BannerDao bannerDao;

    private final SharedPreferences sharedPreferences;
    private final SharedPreferences permanentSharedPreferences;


    private final long TWO_HOURS = 1_000 * 60 * 60 * 2;

    /**
     * The DAOs are looked up once here and kept for the lifetime of this store.
     */
    @Inject
    public LocalDataStore(AppDatabase db, SharedPreferences sharedPreferences, SharedPreferences permanentSharedPreferences) {
        this.searchHistoryDao = db.searchHistoryDao();
        this.panelistDao = db.panelistDao();
        this.eventsDao = db.eventsDao();
        this.bannerDao = db.bannersDao();
        this.sharedPreferences = sharedPreferences;
        this.permanentSharedPreferences = permanentSharedPreferences;
    }

    public long addQuerySearchHistory(String query) {
        return searchHistoryDao.add(new SearchHistoryEntity(query));
    }

    public Flowable<List<SearchHistoryEntity>> getAllQuerySearchHistory() {
        return searchHistoryDao.getAll();
    }

    public void deleteSearchHistory() {
        searchHistoryDao.deleteAll();
    }

    public Flowable<PanelistEntity> getPanelist() {
        return panelistDao.getPanelist();
    }

    public long savePanelist(PanelistEntity panelistEntity) {
        return panelistDao.add(panelistEntity);
    }

    public void deletePanelist() {
        panelistDao.deleteAll();
    }

    public Flowable<List<EventEntity>> getRoomEvents() {
        return eventsDao.getAll();
    }

    public void saveRoomEvents(List<EventEntity> eventEntityList) {
        // A new single-thread executor is created on each call so the table update runs off the
        // caller's thread; the method returns before the write finishes.
        Executors.newSingleThreadExecutor().execute(() ->
            eventsDao.updateTable(eventEntityList)
        );
    }

    public void deleteBanner(String id) {
        bannerDao.deleteById(id);
    }

    public Flowable<List<BannerEntity>> getBanners() {
        return bannerDao.getAll();
    }

    public void addBanner(BannerEntity bannerEntity) {
        bannerDao.add(bannerEntity);
    }

    public void resetBanners() {
        bannerDao.deleteAll();
    }

    public String getEnvironment() {
        // Falls back to the BuildConfig production URL when no environment was saved, then strips
        // the scheme prefix and the trailing path so a URL of that shape reduces to its host part.
        return sharedPreferences.getString("key_environment", BuildConfig.PROD_ENVIRONMENT).replace("https://", "").replace("/kyld/", "");
    }

    public String getJSessionIdToken(boolean withJsessionIdLabel) {
        if (withJsessionIdLabel) {
            // With the label, the cookie string comes back exactly as stored, or an empty string
            // if none was saved.
            return sharedPreferences.getString("sessionCookie", "");
        }
        // Without the label, the JSESSIONID= prefix and this exact Path/Secure suffix are removed,
        // leaving only the session value.
        return sharedPreferences.getString("sessionCookie", "").replace("JSESSIONID=", "").replace("; Path=/kyld; Secure", "");
    }

    public String getAwsElbToken(boolean withAwsElbIdLabel) {
        if (withAwsElbIdLabel) {
            return sharedPreferences.getString("awselb_sessionCookie", "");
        }
        // The suffix removed here is uppercase and has no spaces, unlike the session cookie's, so
        // each replace must match its own cookie's spelling.
        return sharedPreferences.getString("awselb_sessionCookie", "").replace("AWSELB=", "").replace(";PATH=/kyld;SECURE", "");
    }

    /**
     * Object must be Stored as JSON raw. For serialize just use the tool {@link Gson}
     * convert your POJO using {@link Gson#toJson(Object)}
     */
    public void saveAdvertisingInfo(MaidInfo maidInfo) {
        String json = new Gson().toJson(maidInfo);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        sharedPreferences.edit().putString("advertisingInfo", json).apply();
    }

    /**
     * Reads the stored JSON and deserializes it with {@link Gson#fromJson(String, Class)}.
     * Returns a default "NotAvailable" value when nothing has been stored yet.
     */
    public MaidInfo getAdvertisingInfo() {
        // Presence is checked first so a missing key returns the placeholder instead of parsing
        // the empty-string default.
        if (!sharedPreferences.contains("advertisingInfo")) {
            return new MaidInfo("", true, "NotAvailable");
        }
        String json = sharedPreferences.getString("advertisingInfo", "");
        return new Gson().fromJson(json, MaidInfo.class);
    }

    public void saveRedeemFlag(boolean hasRedeem) {
        sharedPreferences.edit().putBoolean("panelistHasRedeemed", hasRedeem).apply();
    }

    public boolean getRedeemFlag() {
        return sharedPreferences.getBoolean("panelistHasRedeemed", false);
    }

    public boolean isTimeToShowInAppReview(int minDaysPeriod) {
        // Integer division truncates to whole days: a stamp 3.5 days old gives 302,400,000 /
        // 86,400,000 = 3, so a period of 3 passes and 4 does not. With no stamp the default 0
        // makes the elapsed time the whole epoch, so the check passes.
        int daysLapsed = (int) ((System.currentTimeMillis() - sharedPreferences.getLong(LAST_TIME_SHOW_IN_APP_REVIEW, 0))/(1_000*60*60*24));
        return minDaysPeriod <= daysLapsed;
    }

    public void saveLasTimeShowInAppReview(){
        sharedPreferences.edit().putLong(LAST_TIME_SHOW_IN_APP_REVIEW, System.currentTimeMillis()).apply();
    }

    public void saveTimeCloseSpecialDeviceAlert(){
        sharedPreferences.edit().putLong(LAST_TIME_CLOSE_SPECIAL_DEVICE_ALERT, System.currentTimeMillis()).apply();
    }

    public void resetTimeSpecialDeviceAlert(){
        // Storing 0 makes hasToShowSpecialDeviceAlert return true on its next call.
        sharedPreferences.edit().putLong(LAST_TIME_CLOSE_SPECIAL_DEVICE_ALERT, 0).apply();
    }

    public boolean hasToShowSpecialDeviceAlert(){
        long lastTimeShown = sharedPreferences.getLong(LAST_TIME_CLOSE_SPECIAL_DEVICE_ALERT, 0);
        long lapseOfTime = System.currentTimeMillis() - lastTimeShown;
        long oneDay = 1_000 * 60 * 60 * 24;
        // For example, an alert closed 23 hours ago gives 82,800,000 ms, which is below one day's
        // 86,400,000, so the result is false until a full day has passed.
        return oneDay <= lapseOfTime;
    }

}
