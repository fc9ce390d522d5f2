/*
 * Builds a snapshot of location readiness: fine-location permission, background-location
 * permission, whether location counts as enabled, and whether the device is on API 30 or higher.
 * The values are read from the application context and system settings when the observable is
 * created, then emitted once. The result does not update later if the user changes permissions or
 * settings. The Void parameter is ignored.
 */
package com.torreno.pokey.domain.usecases.atlas;

import android.Manifest;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.domain.model.atlas.LocationStatus;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;
import com.torreno.pokey.domain.usecases.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetLocationStatusUseCase extends UseCase<LocationStatus, Void> {

    @Inject
    public GetLocationStatusUseCase(ExecutorIO executorThread, ExecutorUI uiThread) {
        super(executorThread, uiThread);
    }

    @Override
    protected Observable<LocationStatus> createObservableUseCase(Void params) {
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted and -1 when denied, so
        // this is true only if fine location is granted.
        boolean permissionGranted = ContextCompat.checkSelfPermission(BaseApplication.getApp().getApplicationContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) == 0;
        // Below API 29 there is no separate background permission, so it counts as granted. From
        // API 29 any result other than -1 counts as granted.
        boolean permissionBackgroundLocationGranted = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
                ContextCompat.checkSelfPermission(BaseApplication.getApp().getApplicationContext(),
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION) != -1;
        // Stays 0 if the setting lookup throws. That makes the high-accuracy test below false on
        // API 30 and lower.
        int locationMode = 0;

        try {
            locationMode = Settings.Secure.getInt(BaseApplication.getApp().getApplicationContext().getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        // Up to API 30, location counts as enabled only in high-accuracy mode, so a device in
        // battery-saving mode gives false. Above API 30 the value repeats the fine-location
        // permission check instead of reading the setting.
        boolean locationEnabledCompat = Build.VERSION.SDK_INT <= Build.VERSION_CODES.R ?
                locationMode == Settings.Secure.LOCATION_MODE_HIGH_ACCURACY :
                ContextCompat.checkSelfPermission(BaseApplication.getApp().getApplicationContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION) == 0;

        // True on API 30 and above, false below it.
        boolean backgroundPermissionCompatMissing = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
        // Arguments are positional: enabled, fine permission, background permission, then the
        // API-30 flag.
        return Observable.just(new LocationStatus(locationEnabledCompat,
                permissionGranted,
                permissionBackgroundLocationGranted,
                backgroundPermissionCompatMissing));
    }

}
