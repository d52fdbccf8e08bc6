/*
 * All work happens in the constructor. It reads provider state and permissions once and registers
 * for no updates, so each instance is a snapshot and a fresh reading needs a new one. When
 * location is null, latitude and longitude remain 0.0, so test location rather than the doubles.
 */
package q3;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

/**
 * Takes the last known location once, from GPS or else the network provider. canGetLocation says
 * whether the permission is granted, isProviderEnabled whether either provider is on; location
 * stays null when neither knows a fix yet.
 */
public final class LocationTracker {
    public boolean canGetLocation;
    public boolean isProviderEnabled;
    public Location location;
    public double latitude;
    public double longitude;

    public LocationTracker(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        isProviderEnabled = gps || network;
        canGetLocation = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        // getLastKnownLocation throws SecurityException without permission, so it is never called
        // unless a location permission is held.
        if (!canGetLocation || !isProviderEnabled) {
            return;
        }
        if (gps) {
            location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
        // Network is asked only when GPS gave null, so any GPS fix wins even if it is older.
        if (location == null && network) {
            location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }
}
