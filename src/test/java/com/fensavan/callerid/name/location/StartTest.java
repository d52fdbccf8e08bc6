package com.fensavan.callerid.name.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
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

    @Test
    public void launcherSplashMovesOnToLanding() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(AD_FirstScreen.class.getName(), launcher.getComponent().getClassName());

        AD_FirstScreen splash = Robolectric.buildActivity(AD_FirstScreen.class, launcher).setup().get();
        Intent next = Screens.nextScreen(splash);
        assertNotNull("the splash never moved on", next);
        assertEquals(AD_ThirdScreen.class.getName(), next.getComponent().getClassName());
    }
}
