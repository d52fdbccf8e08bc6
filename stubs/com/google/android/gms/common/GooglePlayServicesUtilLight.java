// Stand-in for GooglePlayServicesUtilLight (com.google.android.gms.common): the location service is the device's LocationManager.
package com.google.android.gms.common;

import android.content.Context;

public class GooglePlayServicesUtilLight {
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_UPDATING = 18;

    /** 0 when the device has a LocationManager. */
    public static int isGooglePlayServicesAvailable(Context context, int minVersion) {
        // Ignores minVersion and checks only for a LocationManager, while the library checks the
        // installed Play services.
        return context.getSystemService(Context.LOCATION_SERVICE) != null ? 0 : SERVICE_MISSING;
    }

    public static boolean isPlayServicesPossiblyUpdating(Context context, int errorCode) {
        return errorCode == SERVICE_UPDATING;
    }
}
