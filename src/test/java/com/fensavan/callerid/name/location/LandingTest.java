/*
 * Drives the landing screen, the privacy and exit screens it leads to, the permission and
 * special-settings prompts shown on opening, and the share path through the file provider.
 * landing() opens the screen and discards the prompt intents, so later reads see only what a click
 * starts. Shadow state on the shared application, such as granted permissions, resolvable
 * activities, network info and app ops, is set inside each test before the screen is opened or
 * clicked.
 */
package com.fensavan.callerid.name.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Process;
import android.provider.Settings;
import com.fensavan.callerid.name.location.ACT.AD_FifthScreen;
import com.fensavan.callerid.name.location.ACT.AD_PrivacyScreen;
import com.fensavan.callerid.name.location.ACT.AD_ThirdScreen;
import com.fensavan.callerid.name.location.appData.ATCINL_StartActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/** J2: the landing screen, its prompts, its four buttons, and the exit screen. */
@RunWith(RobolectricTestRunner.class)
public class LandingTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The store link that the rate buttons on both the landing screen and the exit screen are
     * expected to open.
     */
    private final String market = "market://details?id=" + app.getPackageName();

    private AD_ThirdScreen landing() {
        AD_ThirdScreen landing = Screens.open(AD_ThirdScreen.class);
        // Opening the screen starts its permission and settings prompts. Clearing them here keeps
        // those intents out of the button checks.
        shadowOf(landing).clearNextStartedActivities();
        return landing;
    }

    @Test
    public void asksForMissingGrantsOnly() {
        // Opened directly rather than through landing(), because this test needs the prompt
        // intents.
        AD_ThirdScreen landing = Screens.open(AD_ThirdScreen.class);
        String[] asked = shadowOf(landing).getLastRequestedPermission().requestedPermissions;
        // Nine runtime permissions are requested when none is granted, so this count must follow
        // the screen's own list.
        assertEquals(9, asked.length);
        shadowOf(landing).getNextStartedActivity(); // the newest first: the permission dialog
        // With app ops left at their defaults, only the overlay settings screen is started and
        // nothing follows it. The write-settings screen is asked for only after its mode is set to
        // errored below.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(landing).getNextStartedActivity().getAction());
        assertNull(shadowOf(landing).getNextStartedActivity());

        // Grants everything that was asked and allows overlays, but denies the write-settings app
        // op, so that op is the only grant left missing.
        shadowOf(app).grantPermissions(asked);
        ShadowSettings.setCanDrawOverlays(true);
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(),
                app.getPackageName(), AppOpsManager.MODE_ERRORED);
        landing = Screens.open(AD_ThirdScreen.class);
        // No permission request is made at all once every permission asked for earlier is granted.
        assertNull(shadowOf(landing).getLastRequestedPermission());
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(landing).getNextStartedActivity().getAction());
        assertNull(shadowOf(landing).getNextStartedActivity());
    }

    @Test
    public void buttonsAndExitScreenLeadOn() throws Exception {
        AD_ThirdScreen landing = landing();
        Screens.click(landing, R.id.start);
        assertEquals(ATCINL_StartActivity.class.getName(),
                Screens.nextScreen(landing).getComponent().getClassName());
        Screens.click(landing, R.id.rate);
        assertEquals(market, shadowOf(landing).getNextStartedActivity().getDataString());

        Screens.click(landing, R.id.privacy);
        AD_PrivacyScreen privacy = Screens.open(AD_PrivacyScreen.class, Screens.nextScreen(landing));
        // The privacy page is loaded over HTTPS.
        assertTrue(shadowOf(privacy.webView).getLastLoadedUrl().startsWith("https://"));
        shadowOf(app).checkActivities(true); // no mail app: the link is refused, the screen stays
        assertTrue(shadowOf(privacy.webView).getWebViewClient().shouldOverrideUrlLoading(privacy.webView, "mailto:a@b.example"));
        // Makes intents resolvable again, so the later clicks in this test can start activities.
        shadowOf(app).checkActivities(false);
        Screens.click(privacy, R.id.back);
        assertTrue(privacy.isFinishing());

        // Back on the landing screen starts the exit screen instead of finishing.
        landing.onBackPressed();
        AD_FifthScreen exit = Screens.open(AD_FifthScreen.class, Screens.nextScreen(landing));
        // Back on the exit screen is swallowed, so the screen stays open.
        exit.onBackPressed();
        assertFalse(exit.isFinishing());
        Screens.click(exit, R.id.rate);
        assertEquals(market, shadowOf(exit).getNextStartedActivity().getDataString());
        Screens.click(exit, R.id.no);
        // The no button returns by starting the landing screen again.
        assertEquals(AD_ThirdScreen.class.getName(), Screens.nextScreen(exit).getComponent().getClassName());
        Screens.click(exit, R.id.yes);
        assertTrue(exit.isFinishing());
    }

    @Test
    public void privacyOfflineAndRateWithoutStoreOnlyToast() {
        AD_ThirdScreen landing = landing();
        // A null active network counts as offline, so both the privacy and rate clicks fall back
        // to a toast.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Screens.click(landing, R.id.privacy);
        // With no resolvable activities, the rate click cannot reach a store app either.
        shadowOf(app).checkActivities(true);
        Screens.click(landing, R.id.rate);
        // One toast comes from each click, and only the latest one's text is compared.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Please Check Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(landing).getNextStartedActivity());
    }

    @Test
    public void shareSendsTheBannerThroughTheFileProvider() throws Exception {
        AD_ThirdScreen landing = landing();
        Screens.click(landing, R.id.share);
        // The share click starts a chooser that wraps the send intent, and the stream extra of
        // that inner intent names the shared image.
        Intent chooser = shadowOf(landing).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri uri = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        // The image is served from the cache by the provider whose authority is the package name
        // plus .provider.
        assertEquals("content://" + app.getPackageName() + ".provider/cache/image.png", uri.toString());
        // Reading the URI through the content resolver shows the provider actually serves the
        // file, not just that the URI is well formed.
        try (java.io.InputStream in = app.getContentResolver().openInputStream(uri)) {
            assertEquals(0x89, in.read()); // a PNG
        }
    }
}
