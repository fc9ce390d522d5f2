/*
 * Controls background location tracking for a panelist and the server-side state of that tracking.
 * Status reads and accept or cancel requests go through the private cloud data store, while pause
 * state lives in the app's shared preferences. Pausing stops tracking, sets the paused flag,
 * schedules a one-off work request two hours ahead and stores the resume time as HH:mm text.
 * Resuming clears the flag and starts tracking again with a configuration rebuilt from remote
 * config values, and tracking itself is driven through the BGLS static API.
 */
package com.torreno.pokey.data.repository;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.privatia.backgroundlocation.service.core.BGLS;
import com.privatia.backgroundlocation.service.core.LocationAccuracy;
import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.datasource.UserInfoLocalDataSource;
import com.torreno.pokey.data.entity.atlas.AtlasStatusEntity;
import com.torreno.pokey.data.entity.atlas.TrackingStatus;
import com.torreno.pokey.data.entity.mappers.AtlasDataMapperKt;
import com.torreno.pokey.data.requests.atlas.AtlasChangeStatusBody;
import com.torreno.pokey.data.responses.atlas.AtlasChangeStatusResponse;
import com.torreno.pokey.domain.model.atlas.AtlasStatus;
import com.torreno.pokey.domain.model.atlas.DortelorStatus;
import com.torreno.pokey.domain.repositories.AtlasRepository;
import com.torreno.pokey.domain.repositories.RemoteConfigRepository;
import com.torreno.pokey.presentation.jobs.RestartAtlasWork;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class AtlasRepositoryImpl implements AtlasRepository {

    /**
     * Shared-preferences key of the paused flag; it is public so other code can read the same
     * flag.
     */
    public final static String IS_PAUSED_DORTELOR = "IS-DORTELOR-PAUSED";
    /**
     * Two hours in milliseconds: 2 × 60 × 60 × 1000 = 7,200,000. It is used both as the restart
     * work delay and to compute the displayed resume time.
     */
    private final long TWO_HOURS = 7200000;
    private final static String ACCEPT_ACTION = "accept";
    private final static String CANCEL_ACTION = "cancel";
    private static final String TIME_TO_RESUME_DORTELOR = "TIME_TO_RESUME_DORTELOR";

    private final PrivateCloudDataStore privateCloudDataStore;
    private final RemoteConfigRepository remoteConfigRepository;
    private final UserInfoLocalDataSource userInfoLocalDataSource;
    private final Application application;

    public AtlasRepositoryImpl(PrivateCloudDataStore privateCloudDataStore, RemoteConfigRepository remoteConfigRepository, Application application, UserInfoLocalDataSource userInfoLocalDataSource) {
        this.privateCloudDataStore = privateCloudDataStore;
        this.remoteConfigRepository = remoteConfigRepository;
        this.application = application;
        this.userInfoLocalDataSource = userInfoLocalDataSource;
    }

    @Override
    public Maybe<AtlasStatus> getAtlasStatus(String panelistId) {
        return privateCloudDataStore.getAtlasStatus(panelistId).map(AtlasDataMapperKt::toAtlasStatus);
    }

    @Override
    public AtlasStatus getSynAtlasStatus(String panelistId) throws IOException {
        // Throws NullPointerException rather than returning null when the data store yields no
        // status.
        return Objects.requireNonNull(privateCloudDataStore.getSyncAtlasStatus(panelistId));
    }

    @Override
    public String getLocalAtlasStatus() {
        return userInfoLocalDataSource.getAtlasStatus();
    }

    @Override
    public Flowable<String> acceptProposal(String panelistId) {
        // Emits the geolocation state the server reports after the accept action.
        return privateCloudDataStore.changeAtlasStatus(panelistId, new AtlasChangeStatusBody(ACCEPT_ACTION)).map(AtlasChangeStatusResponse::getGeolocState);
    }

    @Override
    public Flowable<Boolean> deleteAtlas(String panelistId, String shop) {
        return privateCloudDataStore.changeAtlasStatus(panelistId, new AtlasChangeStatusBody(CANCEL_ACTION)).map(atlasChangeStatusResponse -> {
            // Only a CANCELLED state from the server clears the pause flag and stops tracking. Any
            // other state leaves local state untouched and emits false.
            if (atlasChangeStatusResponse.getGeolocState().equals(AtlasStatusEntity.Companion.getCANCELLED())) {
                setPausedOff();
                stopScopesi(panelistId, shop);
                return true;
            } else {
                return false;
            }
        });
    }

    @Override
    public DortelorStatus getScopesiStatus() {
        Bundle params = new Bundle();

        // When paused, this also logs a debug analytics event and returns the stored resume time;
        // the started case carries an empty time.
        if (isPaused()) {
            params.putString("status", "IS_PAUSED_DORTELOR");
            FirebaseAnalytics.getInstance(BaseApplication.getApp().getApplicationContext()).logEvent("DEV_dortelor_status", params);
            return new DortelorStatus(DortelorStatus.Status.PAUSED, getTimeToResumeDortelor());
        } else {
            return new DortelorStatus(DortelorStatus.Status.STARTED, "");
        }
    }

    @Override
    public Observable<Boolean> resumeScopesi(String panelistId, String shop) {
        // The flag is cleared and tracking started when this method is called, before anyone
        // subscribes; the Observable only reports true.
        setPausedOff();
        startScopesi(panelistId, shop);
        return Observable.just(true);
    }

    @Override
    public void setPausedOff() {
        BaseApplication.getApp().getSharedPreferences().edit().putBoolean(IS_PAUSED_DORTELOR, false).apply();
    }

    private String setTimeToResumeAtlas() {
        Date currentTime = Calendar.getInstance().getTime();
        // Overwrites the calendar's time with now plus two hours. Example: pausing at 22:30 gives
        // "00:30", so the stored text carries no date.
        currentTime.setTime(System.currentTimeMillis() + TWO_HOURS);
        SimpleDateFormat timeFormatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
        // Both strings are formatted from the same Date, so the stored and returned values match.
        BaseApplication.getApp().getSharedPreferences().edit().putString(TIME_TO_RESUME_DORTELOR, timeFormatter.format(currentTime)).apply();
        return timeFormatter.format(currentTime);
    }

    private String getTimeToResumeDortelor() {
        // Returns an empty string if no pause has ever been stored.
        return BaseApplication.getApp().getSharedPreferences().getString(TIME_TO_RESUME_DORTELOR, "");
    }

    private void setPauseAlarm() {
        Data inputData = new Data.Builder().build();
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(RestartAtlasWork.class)
                .setInitialDelay(TWO_HOURS, TimeUnit.MILLISECONDS)
                .setInputData(inputData).build();

        // Unique work with REPLACE means pausing again cancels the pending restart and starts a
        // new two-hour delay, so at most one restart is queued under this name.
        WorkManager.getInstance(BaseApplication.getApp().getApplicationContext()).enqueueUniqueWork(
                "RestartDortelorWork",
                ExistingWorkPolicy.REPLACE,
                workRequest);
    }

    @Override
    public boolean isPaused() {
        // Defaults to false, so a fresh install counts as not paused.
        return BaseApplication.getApp().getSharedPreferences().getBoolean(IS_PAUSED_DORTELOR, false);
    }

    @Override
    public Flowable<String> pauseScopesi(String panelistId, String shop) {
        // Every side effect runs during this call, not on subscription: tracking stops, the flag
        // is set, the restart work is queued, then the resume time is stored and emitted.
        stopScopesi(panelistId, shop);

        BaseApplication.getApp().getSharedPreferences().edit().putBoolean(IS_PAUSED_DORTELOR, true).apply();
        setPauseAlarm();

        return Flowable.just(setTimeToResumeAtlas());
    }

    @Override
    public void stopScopesi(String panelistId, String shop) {

        try {
            // Stops tracking only when the library reports a status other than STOPPED. Any
            // failure is logged to Crashlytics and swallowed, so callers such as deleteAtlas carry
            // on.
            if (!(BGLS.trackingStatus(application).equals(TrackingStatus.STOPPED.name()))) {
                BGLS.getInstance(application).stopTracking();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Test", "Bad logout Scopesi", e);
            FirebaseCrashlytics.getInstance().log("Bad logout Scopesi" + e.toString());
        }
    }

    @Override
    public void startScopesi(String panelistId, String shop) {
        // Initializes the library with a configuration built from current remote config values,
        // then fetches the instance and starts tracking.
        BGLS.initialize(getScopesiConfiguration(panelistId, shop));
        BGLS.getInstance(application).startTracking(null);
    }

    private BGLS.Configuration getScopesiConfiguration(String panelistId, String shop) {

        final ArrayList<BGLS.Endpoint> endpoints = new ArrayList<BGLS.Endpoint>();
        // Uses a single endpoint whose requests carry the remote-config API key in a custom
        // header.
        endpoints.add(BGLS.Endpoint.builder(remoteConfigRepository.getScopesiEndPoint())
                .withHeader("privatia-client", remoteConfigRepository.getScopesiApiKey())
                .build());

        // Ties tracking to the panelist id, with the shop as the country code, high accuracy,
        // intervals from remote config and no advertising id.
        return new BGLS.Configuration.Builder(BaseApplication.getApp(), endpoints)
                .setUserId(panelistId)
                .setCountryCode(shop)
                .setLocationAccuracy(LocationAccuracy.HIGH)
                .setTransmissionInterval(remoteConfigRepository.getScopesiSyncEndpointInterval())
                .setLocationUpdateInterval(remoteConfigRepository.getScopesiLocationUpdateInterval())
                .withoutAdvertisingId()
                .setGeofenceEventEndpointURL(remoteConfigRepository.getScopesiGeofenceEventEndpointURL())
                .build();
    }
}
