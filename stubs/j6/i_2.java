// Stand-in for GooglePlayServicesUtilLight (com.google.android.gms.common): the location service is the device's LocationManager.
package j6;

import android.content.Context;

public class i_2 {
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_UPDATING = 18;

    /** isGooglePlayServicesAvailable: 0 when the device has a LocationManager. */
    public static int a(Context context, int minVersion) {
        return context.getSystemService(Context.LOCATION_SERVICE) != null ? 0 : SERVICE_MISSING;
    }

    /** isPlayServicesPossiblyUpdating */
    public static boolean b(Context context, int errorCode) {
        return errorCode == SERVICE_UPDATING;
    }
}
