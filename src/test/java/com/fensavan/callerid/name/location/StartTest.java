package com.fensavan.callerid.name.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.fensavan.callerid.name.location.ACT.AD_FirstScreen;
import com.fensavan.callerid.name.location.ACT.AD_ThirdScreen;
import com.fensavan.callerid.name.location.admanager.MyApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J1: the app starts from its launcher and the splash moves on to the landing screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Waits for the next activity the given one starts inside the app, as the splash does. */
    static Intent nextScreen(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null && started.getComponent() != null) {
                return started;
            }
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void launcherSplashMovesOnToLanding() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(AD_FirstScreen.class.getName(), launcher.getComponent().getClassName());

        AD_FirstScreen splash = Robolectric.buildActivity(AD_FirstScreen.class, launcher).setup().get();
        Intent next = nextScreen(splash);
        assertNotNull("the splash never moved on", next);
        assertEquals(AD_ThirdScreen.class.getName(), next.getComponent().getClassName());
    }
}
