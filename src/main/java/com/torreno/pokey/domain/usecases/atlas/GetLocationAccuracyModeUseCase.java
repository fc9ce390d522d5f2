/*
 * Emits true only when both background location access and high-accuracy location mode are in
 * place, and false otherwise. Both checks run when createObservableUseCase is called. The combined
 * result is wrapped in Observable.just, so subscribing does no further work.
 */
package com.torreno.pokey.domain.usecases.atlas;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.domain.usecases.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class GetLocationAccuracyModeUseCase extends UseCase<Boolean, Void> {

    public GetLocationAccuracyModeUseCase(Scheduler executionScheduler,
                         Scheduler ui) {
        super(executionScheduler, ui);
    }

    @Override
    protected Observable<Boolean> createObservableUseCase(Void aVoid) {
        // Starts as true so that devices below that level pass this half of the check without a
        // permission lookup.
        boolean hasPermission = true;
        //The background location permission only exists from Android 10 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Any result other than PERMISSION_DENIED counts as granted.
            hasPermission = ContextCompat.checkSelfPermission(BaseApplication.getApp().getApplicationContext(),
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_DENIED;
        }
        // Defaults to off, so a missing setting leaves locationModeOk false and the emitted value
        // false.
        int locationMode = Settings.Secure.LOCATION_MODE_OFF;
        try {
            locationMode = Settings.Secure.getInt(BaseApplication.getApp().getApplicationContext().getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            // The exception is only printed; execution continues with the off default.
            e.printStackTrace();
        }
        // Only LOCATION_MODE_HIGH_ACCURACY passes. For example, LOCATION_MODE_BATTERY_SAVING with
        // the permission granted still emits false.
        boolean locationModeOk = locationMode == Settings.Secure.LOCATION_MODE_HIGH_ACCURACY;
        return Observable.just(locationModeOk && hasPermission);
    }
}
