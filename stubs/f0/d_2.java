// Stand-in for ActivityCompat (f0.d_2): asks the user for runtime permissions through the Activity.
package f0;

import android.app.Activity;

public class d_2 {
    public static void c(int requestCode, Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, requestCode);
    }
}
