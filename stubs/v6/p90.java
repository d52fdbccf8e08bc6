// Stand-in for the Mobile Ads SDK's logger: writes to android.util.Log.
package v6;

import android.util.Log;

public class p90 {

    private static final String TAG = "Ads";

    public static void h(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void b(String message) {
        Log.i(TAG, message);
    }
}
