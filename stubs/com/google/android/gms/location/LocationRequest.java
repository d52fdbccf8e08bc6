// Stand-in for LocationRequest (com.google.android.gms.location): interval, fastest interval and priority of a request.
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    public long interval = 3600000L;
    public long fastestInterval = 600000L;
    public int priority = PRIORITY_BALANCED_POWER_ACCURACY;

    public LocationRequest setInterval(long millis) {
        // Leaves fastestInterval as it is, unlike the library, which sets it to a sixth of the
        // interval unless it was set explicitly.
        interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }
}
