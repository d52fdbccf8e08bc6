// Stand-in for ProcessLifecycleOwner (androidx.lifecycle): the app's process lifecycle, started while any activity is started.
package androidx.lifecycle;

import android.app.Activity;

public class ProcessLifecycleOwner {
    public static final ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner();
    public final LifecycleRegistry mRegistry = new LifecycleRegistry();
    private int startedCounter;

    /** Called from each activity's onStart; the first started activity brings the app to the foreground. */
    public void activityStarted() {
        startedCounter++;
        if (startedCounter == 1 && !mRegistry.isStarted()) {
            mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    /** Called from each activity's onStop; a recreated activity (rotation) does not count as leaving. */
    public void activityStopped(Activity activity) {
        startedCounter--;
        if (startedCounter == 0 && !activity.isChangingConfigurations()) {
            // ON_STOP goes out at once here; the real owner sends it after a short delay following
            // the last pause.
            mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }
}
