/*
 * Wraps a fused location client to start and stop high-accuracy location updates. The client is
 * kept in a static field, and the last callback passed in is remembered so that
 * stopLocationUpdates can remove it.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

public class LocationUpdater {
    public Context context;
    public LocationCallback locationCallback;
    public static FusedLocationProviderClient fusedLocationClient;

    public final void flushLocations() {
        if (fusedLocationClient != null) fusedLocationClient.flushLocations();
    }

    /**
     * Flushes pending locations, then requests updates at updateInterval milliseconds and delivers
     * them to the callback on the main looper. A null updateInterval throws on unboxing.
     */
    public void startLocationUpdates(Long updateInterval, LocationCallback locationCallbackParam) {
        locationCallback = locationCallbackParam;
        flushLocations();
        LocationRequest request;
        request = new LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY , updateInterval)
                    .setWaitForAccurateLocation(true)
                    .build();

        fusedLocationClient.requestLocationUpdates(request, locationCallbackParam, Looper.getMainLooper());
    }
    /**
     * Does nothing until startLocationUpdates has stored a callback.
     */
    public void stopLocationUpdates() {
        if (fusedLocationClient != null && locationCallback != null)
            fusedLocationClient.removeLocationUpdates(locationCallback);
    }

    public LocationUpdater(Context context) {
        this.context = context;
        // the client is shared by all instances
        if (fusedLocationClient == null) fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
    }
}
