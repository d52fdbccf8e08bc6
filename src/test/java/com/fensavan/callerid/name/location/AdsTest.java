/*
 * Runs AdManager and the app-open manager under Robolectric, checking callbacks, counters and ad
 * slots rather than shown ads. Each test starts from the same reset: AdLoader's singleton cleared
 * by reflection, counters at zero, ads on, alternate mode off, a 30-second interstitial interval
 * and a fresh activity. A change in AdCounters.lastAdShownTime serves as the sign that an ad was
 * requested.
 */
package com.fensavan.callerid.name.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import app.ads.AdCounters;
import app.ads.AppOpenDismissCallback;
import ads.AdLoader;
import com.fensavan.callerid.name.location.admanager.AdManager;
import com.fensavan.callerid.name.location.admanager.MyApplication;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import config.AdConfig;
import java.lang.reflect.Field;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** J20: AdManager and the app-open ad; every ad load fails here. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private Activity activity;
    private int closed;

    @Before
    public void adsOnNoAdYet() throws Exception {
        // Nulling the static instance makes the next use build a new loader that has no ad.
        Field loader = AdLoader.class.getDeclaredField("instance");
        loader.setAccessible(true);
        loader.set(null, null);
        AdCounters.lastAdShownTime = AdCounters.interstitialCount = 0;
        AdConfig.adEnabled = true;
        AdConfig.alternateMode = false;
        AdConfig.interstitialInterval = "30";
        activity = Screens.open(Activity.class);
    }

    private static void waitForFailures() {
        // Advances the main looper clock by 3 seconds so the callbacks from failed loads run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
    }

    private void show() {
        AdManager.showInterstitialAd(activity, () -> closed++);
    }

    @Test
    public void withNoAdCallbacksRunAndSlotsStayEmpty() {
        AdConfig.adEnabled = false;
        show();
        AdConfig.adEnabled = true;
        show(); // AdLoader has no ad yet and asks for one
        // Time of that request; the next call, inside the interval, must leave it unchanged.
        long asked = AdCounters.lastAdShownTime;
        show(); // inside the interval
        // The callback ran for all three calls: ads disabled, no ad yet, and inside the interval.
        assertEquals(3, closed);
        assertEquals(asked, AdCounters.lastAdShownTime);
        FrameLayout banner = new FrameLayout(activity);
        FrameLayout small = new FrameLayout(activity);
        AdManager.showBannerAd(activity, banner);
        AdManager.showNativeAd(activity, small);
        waitForFailures(); // one interstitial and two native loads fail
        assertEquals(3, ShadowLog.getLogsForTag("AdLoader").size());
        // GONE is 8, so GONE & GONE is 8, while VISIBLE (0) or INVISIBLE (4) in either slot gives
        // 0.
        assertEquals(View.GONE, banner.getVisibility() & small.getVisibility());
        assertEquals(0, banner.getChildCount() + small.getChildCount());
        AdCounters.lastAdShownTime -= 31_000; // the interval has passed
        show();
        assertEquals(4, closed);
        assertTrue(AdCounters.lastAdShownTime >= asked);
    }

    @Test
    public void alternateModeAsksEveryOtherTime() {
        AdConfig.alternateMode = true;
        StringBuilder asked = new StringBuilder();
        for (String parity : new String[] {"0", "0", "1", "1"}) {
            AdConfig.adParity = parity;
            // Reset each round, so a nonzero value afterwards proves that this call asked for an
            // ad.
            AdCounters.lastAdShownTime = 0;
            show();
            asked.append(AdCounters.lastAdShownTime != 0 ? 'y' : 'n');
        }
        // Only the first and last calls asked for an ad, yet every call ran the callback.
        assertEquals("ynny", asked.toString());
        assertEquals(4, closed);
    }

    @Test
    public void appOpenOnForegroundWithNoAdGoesOnAndLoads() {
        var manager = MyApplication.appOpenManager;
        // Cleared so the next assertion proves that returning to the foreground started a load.
        manager.loadCallback = null;
        // STOP then START on the process lifecycle registry acts out the app coming back to the
        // foreground.
        ProcessLifecycleOwner.sInstance.mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        ProcessLifecycleOwner.sInstance.mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertNotNull(manager.loadCallback);
        // No ad is ready, so the dismiss callback runs at once.
        manager.showAdIfAvailable(new AppOpenDismissCallback(() -> closed++));
        assertEquals(1, closed);
        Object loading = manager.loadCallback;
        waitForFailures();
        assertNotSame(loading, manager.loadCallback);

        var older = Robolectric.buildActivity(Activity.class).setup();
        activity = Screens.open(Activity.class);
        older.destroy(); // a background screen goes; the current one stays for the ad
        Activity[] shownOn = new Activity[1];
        // Stub ad that records the activity it is shown on and ignores its callback.
        manager.appOpenAd = new AppOpenAd() {
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            }

            public void show(Activity on) {
                shownOn[0] = on;
            }
        };
        // Sets loadTime to now so the stub counts as freshly loaded.
        manager.loadTime = System.currentTimeMillis();
        manager.showAdIfAvailable(null);
        // The ad goes to the current screen, not the destroyed background one.
        assertSame(activity, shownOn[0]);
    }
}
