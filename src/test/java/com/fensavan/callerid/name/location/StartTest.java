/*
 * Starts the app through Robolectric's application and its launcher intent. It then holds the
 * remote-config executor with a semaphore, so the splash can be checked while it waits: pressing
 * back at that point must not finish it. Once released, the splash must start the landing screen,
 * and the AdConfig statics cleared beforehand must come back filled from the config.
 */
package com.fensavan.callerid.name.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import com.fensavan.callerid.name.location.ACT.AD_FirstScreen;
import com.fensavan.callerid.name.location.ACT.AD_ThirdScreen;
import com.fensavan.callerid.name.location.admanager.MyApplication;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import config.AdConfig;
import java.util.concurrent.Semaphore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import t5.o2_2;

/** J1: the app starts from its launcher and the splash moves on to the landing screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherSplashMovesOnToLanding() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        // the ads SDK has initialized and called its listeners
        assertTrue(o2_2.b().d && o2_2.b().b.isEmpty());
        assertNotNull(MyApplication.appOpenManager);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(AD_FirstScreen.class.getName(), launcher.getComponent().getClassName());

        // Clearing these first proves that the values asserted at the end were written during this
        // start, not left over from before.
        AdConfig.adEnabled = AdConfig.alternateMode = false;
        AdConfig.interstitialInterval = AdConfig.adParity = AdConfig.appOpenAdId = "";
        // the config chain waits until back has been pressed on the splash
        Semaphore hold = new Semaphore(0);
        // The blocking task is queued before the splash opens, so it sits ahead of any config work
        // the splash queues on that executor.
        FirebaseApp.initializeApp(app).get(RemoteConfigComponent.class).getDefault().executor
                .execute(hold::acquireUninterruptibly);
        AD_FirstScreen splash = Screens.open(AD_FirstScreen.class, launcher);
        TextView marquee = splash.findViewById(R.id.tvtxt);
        assertTrue(marquee.isSelected() && marquee.getText().length() > 0);
        splash.onBackPressed();
        // Pressing back while the config is still pending must leave the splash open.
        assertFalse(splash.isFinishing());
        hold.release();

        Intent next = Screens.nextScreen(splash);
        assertNotNull("the splash never moved on", next);
        assertEquals(AD_ThirdScreen.class.getName(), next.getComponent().getClassName());
        // All five AdConfig fields must be set again, to exactly these values, once the chain has
        // finished.
        assertEquals("true true 30 0 app-open-unit", AdConfig.adEnabled + " " + AdConfig.alternateMode + " "
                + AdConfig.interstitialInterval + " " + AdConfig.adParity + " " + AdConfig.appOpenAdId);
    }
}
