/*
 * Helpers that drive activities under Robolectric. open runs create, start and resume. click
 * drains the main looper after clicking. nextScreen polls that looper and the shadow's queue of
 * started activities, and tests pass the intent it returns back to open to bring up the next
 * screen.
 */
package com.fensavan.callerid.name.location;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import org.robolectric.Robolectric;

/** Shared test steps: open a screen as the app does, click, and wait for the screen it opens. */
public final class Screens {

    private Screens() {
    }

    /** Creates, starts and resumes the activity the intent names. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Clicks the view with that id and runs what the click posts to the main thread. */
    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the next activity the given one starts inside the app (ads and the config chain answer later). */
    public static Intent nextScreen(Activity activity) throws InterruptedException {
        // Polls up to 250 times, 20 ms apart, so about five seconds pass before null is returned.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            // Each poll consumes the queued intent, so an intent without a component is dropped
            // and only explicit screen starts are returned.
            if (started != null && started.getComponent() != null) {
                return started;
            }
            Thread.sleep(20);
        }
        return null;
    }
}
