/*
 * Walks the app from its launch intent through at most five screens, printing each screen's
 * visible texts and saving a 480×800 PNG of it. After a screen is shown, the main looper is idled
 * in 50 ms steps for up to 100 rounds, about five seconds, until the activity starts an explicit
 * intent. That intent becomes the next screen. If no such intent appears in time, or five screens
 * have been shown, the run ends. For each screen, run calls launch, then show, and show calls the
 * recursive collect.
 */
package com.fensavan.callerid.name.location;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): runs the app in Robolectric from its launcher, lets each screen
 * move on by itself, and prints every screen it reaches with its texts, saving a PNG of it under
 * target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {

    @Test
    public void run() throws Exception {
        Activity activity = launch(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        // A null activity means the last screen started nothing explicit within its wait. The
        // bound of 5 ends screens that keep starting each other.
        for (int screen = 1; activity != null && screen <= 5; screen++) {
            show(screen, activity);
            Intent next = null;
            // Each pass sleeps and then idles the main looper, so delayed posts and handler
            // callbacks get to run. The wait per screen is capped at 100 × 50 ms.
            for (int i = 0; i < 100 && next == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                Intent started = shadowOf(activity).getNextStartedActivity();
                // Only an intent with a component names a class that launch can build.
                // Component-less intents, such as dial or settings actions, are printed and the
                // loop keeps waiting.
                if (started != null && started.getComponent() != null) {
                    next = started;
                } else if (started != null) {
                    System.out.println("  asks the system for " + started.getAction());
                }
            }
            activity = next == null ? null : launch(next);
        }
    }

    /**
     * The intent must carry a component whose class is an Activity subclass; otherwise
     * Class.forName or asSubclass throws. setup takes the activity through create, start and
     * resume before it is returned.
     */
    private static Activity launch(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    private static void show(int screen, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("Screen " + screen + ": " + activity.getClass().getSimpleName() + " " + texts);
        // The decor view is measured and laid out at a fixed 480×800 before drawing, so every PNG
        // has the same size whatever the emulated display. Without layout, views could draw at
        // zero size.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The name is the screen number plus the activity's simple name, for example
        // target/screens/1-ATCINL_StartActivity.png.
        File file = new File("target/screens/" + screen + "-" + activity.getClass().getSimpleName() + ".png");
        // The directory is created on first use; mkdirs does nothing when it already exists.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Walks the tree depth-first in child order. A view that is INVISIBLE or GONE prunes its whole
     * subtree. Empty TextViews, including Buttons since they are TextView subclasses, add nothing.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
