// Stand-in for ProcessLifecycleOwner (androidx.lifecycle.g_2): the app's process lifecycle, started while any activity is started.
package androidx.lifecycle;

import android.app.Activity;

public class g_2 {
    public static final g_2 p = new g_2();
    public final LifecycleRegistry m = new LifecycleRegistry();
    private int startedCounter;

    /** Called from each activity's onStart; the first started activity brings the app to the foreground. */
    public void activityStarted() {
        startedCounter++;
        if (startedCounter == 1 && !m.isStarted()) {
            m.handleLifecycleEvent(c_2.b_2.ON_START);
        }
    }

    /** Called from each activity's onStop; a recreated activity (rotation) does not count as leaving. */
    public void activityStopped(Activity activity) {
        startedCounter--;
        if (startedCounter == 0 && !activity.isChangingConfigurations()) {
            m.handleLifecycleEvent(c_2.b_2.ON_STOP);
        }
    }
}
