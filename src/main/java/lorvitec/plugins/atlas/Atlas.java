/*
 * Exposes background location tracking to a Cordova web layer: execute routes each action name to
 * a handler that answers through its CallbackContext. On Android 9 and later, provider checks
 * depend on initialize: it stores the LocationManager in a static field that getLocationMode
 * reads, and until it succeeds both providers count as off. Tracking actions go through the BGLS
 * instance obtained with the application context. Permission checks combine Cordova's permission
 * state, the rationale flag and a boolean kept in private SharedPreferences.
 */
package lorvitec.plugins.atlas;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import com.privatia.backgroundlocation.service.core.BGLS;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Atlas extends CordovaPlugin {

    private static final String PREFS_NAME = "your_prefs_name";
    /**
     * Preference keys holding true once the matching permission has been refused with a rationale
     * shown; kept apart so each permission's refusal is remembered on its own.
     */
    private static final String LOCATION_PERMISSION_DENIED = "location_permission_denied";
    private static final String BACKGROUND_LOCATION_PERMISSION_DENIED = "background_location_permission_denied";

    /**
     * Static, so it is shared by every plugin instance; it stays null until an initialize call
     * succeeds, and a failed initialize leaves the earlier value in place.
     */
    public static LocationManager locationManager;


    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        // Unknown actions return false, which Cordova reports to the caller as an invalid action.
        switch (action) {
            case "initialize":
                initialize(args, callbackContext);
                return true;
            case "stopTracking":
                stopTracking(callbackContext);
                return true;
            case "startTracking":
                startTracking(callbackContext);
                return true;
            case "getTrackingStatus":
                getTrackingStatus(callbackContext);
                return true;
            case "getIsTracking":
                getIsTracking(callbackContext);
                return true;
            case "isLocationEnabled":
                checkIfLocationEnabled(callbackContext);
                return true;
            case "switchToLocationSettings":
                // No callback is answered here, so the web side gets no result for this action.
                switchToLocationSettings();
                return true;
            case "checkLocationPermission":
                checkLocationPermission(callbackContext);
                return true;

            case "checkBackgroundLocationPermission":
                checkBackgroundLocationPermission(callbackContext);
                return true;

            default:
                return false;
        }
    }


    private void initialize(JSONArray args, CallbackContext callbackContext) {
        try {
            // Only the first argument is read; a missing or non-object entry throws JSONException,
            // handled below.
            JSONObject config = args.getJSONObject(0);
            Context context = this.cordova.getActivity().getApplicationContext();

            // The outcome arrives through the listener, and only a success replaces the static
            // LocationManager.
            AtlasStartupHelper.initializeAtlas(context, config, (success, locationManager) -> {
                if (success) {
                    Atlas.locationManager = locationManager;
                    callbackContext.success("Initialization successful");
                } else {
                    callbackContext.error("Initialization failed");
                }
            });
        } catch (JSONException e) {
            callbackContext.error("Initialization failed: " + e.getMessage());
        }
    }

    public void switchToLocationSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        this.cordova.getActivity().startActivity(intent);
    }

    
    private void startTracking(CallbackContext callbackContext) {
        try {
            Context context = this.cordova.getActivity().getApplicationContext();

            BGLS bgls = BGLS.getInstance(context);
            // Any exception from getting the instance or starting is reported with its message
            // instead of escaping execute.
            bgls.startTracking(this.cordova.getActivity());

            callbackContext.success("Location tracking started successfully");
        } catch (Exception e) {
            callbackContext.error("Error starting location tracking: " + e.getMessage());
        }
    }

    private void stopTracking(CallbackContext callbackContext) {
        try {
            Context context = this.cordova.getActivity().getApplicationContext();
            BGLS bgls = BGLS.getInstance(context);
            bgls.stopTracking();
            callbackContext.success("Location tracking stopped successfully");
        } catch (Exception e) {
            callbackContext.error("Error stopping location tracking: " + e.getMessage());
        }
    }

    private void getTrackingStatus(CallbackContext callbackContext) {
        try {
            Context context = this.cordova.getActivity().getApplicationContext();
            // Passes on whatever BGLS.trackingStatus returns, unlike getIsTracking, which maps a
            // boolean to fixed strings.
            callbackContext.success(BGLS.trackingStatus(context));
        } catch (Exception e) {
            callbackContext.error("Error getting tracking status: " + e.getMessage());
        }
    }

    
    private void getIsTracking(CallbackContext callbackContext) {
        try {
            Context context = this.cordova.getActivity().getApplicationContext();
            boolean isTracking = BGLS.getInstance(context).isTracking();
            callbackContext.success(isTracking ? "TRACKING" : "STOPPED");
        } catch (Exception e) {
            callbackContext.error("Error getting tracking status: " + e.getMessage());
        }
    }
    
    public boolean isGpsLocationEnabled() throws Exception {
        int mode = this.getLocationMode();
        // Modes 1 and 3 are the ones that include GPS, so mode 2 alone gives false here.
        return mode == 3 || mode == 1;
    }

    public boolean isNetworkLocationEnabled() throws Exception {
        int mode = this.getLocationMode();
        return mode == 3 || mode == 2;
    }

    private void checkIfLocationEnabled(CallbackContext callbackContext) {
        try {
            // Either provider is enough; on older systems a missing location_mode setting throws
            // and ends up as an error.
            callbackContext.success((this.isGpsLocationEnabled() || this.isNetworkLocationEnabled()) ? "enabled" : "disabled");
        } catch (Exception e) {
            callbackContext.error("Error checking if location is enabled: " + e.getMessage());
        }
    }


    private int getLocationMode() throws Exception {
        int mode;
        // Before API 28 the system location_mode setting is read directly (0 off, 1 sensors only,
        // 2 battery saving, 3 high accuracy); from 28 on the same number is built from the two
        // providers. Example: GPS on and network off gives 1, so isGpsLocationEnabled is true,
        // isNetworkLocationEnabled false, and the check reports "enabled".
        if (Build.VERSION.SDK_INT < 28) {
            mode = Settings.Secure.getInt(this.cordova.getActivity().getContentResolver(), "location_mode");
        } else {
            boolean gpsEnabled = this.isLocationProviderEnabled("gps");
            boolean networkEnabled = this.isLocationProviderEnabled("network");
            if (gpsEnabled && networkEnabled) {
                mode = 3;
            } else if (gpsEnabled) {
                mode = 1;
            } else if (networkEnabled) {
                mode = 2;
            } else {
                mode = 0;
            }
        }

        return mode;
    }

    private boolean isLocationProviderEnabled(String provider) {
        // The null check makes each provider read as off before initialize has stored a manager.
        return locationManager != null && locationManager.isProviderEnabled(provider);
    }

    private void checkLocationPermission(CallbackContext callbackContext) {
        checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, LOCATION_PERMISSION_DENIED, callbackContext);
    }

    private void checkBackgroundLocationPermission(CallbackContext callbackContext) {
        checkPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION, BACKGROUND_LOCATION_PERMISSION_DENIED, callbackContext);
    }

    /**
     * Reports one of "allowed", "prompt" or "denied", in that order of checks. A permission that
     * is held wins even if the denied flag was stored earlier. A rationale being shown means the
     * user refused once but can still be asked, so it reports "prompt" and stores the flag. With
     * neither, the stored flag tells apart a permission never asked for from one refused for good.
     */
    private void checkPermission(String permission, String prefKey, CallbackContext callbackContext) {
        SharedPreferences sharedPreferences = this.cordova.getActivity().getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Defaults to false, meaning no refusal has been recorded for this permission.
        boolean isDeniedPermission = sharedPreferences.getBoolean(prefKey, false);
        
        if (this.cordova.hasPermission(permission)) {
            callbackContext.success("allowed");
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this.cordova.getActivity(), permission)) {
            // Refused once: remember it, so that once the rationale is gone checks report "denied"
            SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
            prefsEditor.putBoolean(prefKey, true);
            // apply writes in the background, so the flag is in memory at once even if not yet on
            // disk.
            prefsEditor.apply();
            callbackContext.success("prompt");
        } else if (isDeniedPermission) {
            callbackContext.success("denied");
        } else {
            // Neither held nor refused before: the permission has not been asked for yet, so a
            // request can still be made.
            callbackContext.success("prompt");
        }
    }

}
