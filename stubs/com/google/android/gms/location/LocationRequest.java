// Stand-in for LocationRequest (com.google.android.gms.location): interval, fastest interval and priority of a request.
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    public long interval = 3600000L;
    public long fastestInterval = 600000L;
    /** priority */
    public int h = PRIORITY_BALANCED_POWER_ACCURACY;

    /** setInterval */
    public LocationRequest n(long millis) {
        interval = millis;
        return this;
    }

    /** setFastestInterval */
    public LocationRequest m(long millis) {
        fastestInterval = millis;
        return this;
    }
}
