// Stand-in for the ads-internal component registry (com.google.android.gms.ads.internal.zzt): the overlay launcher, the intent helper and the app-state check.
package s5;

import android.app.ActivityManager;
import android.content.Context;

public final class q_2 {
    public static final q_2 A = new q_2();

    public final u5.a_2 a = new u5.a_2();
    public final v5.n1_2 c = new v5.n1_2();
    public final AppState g = new AppState();

    public static final class AppState {
        /** Whether this app's process is in the foreground. */
        public boolean g(Context context) {
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        }
    }
}
