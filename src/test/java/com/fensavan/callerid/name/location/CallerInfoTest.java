/*
 * Checks the caller-information switch, the popup shown on an incoming call, and the background
 * service under Robolectric. Calls are simulated by broadcasting phone-state changes. ring clears
 * the started-service log, broadcasts RINGING, and, if the receiver started a service, builds that
 * popup service from the very intent it started, so the service sees the number extra. The popup's
 * view, layout params, window manager and answer button are read through static fields of
 * ATCINL_MYPopupService, so assertions see the state left by the most recent ring. The Telecom
 * shadow counts accepted calls, and Contacts answers lookups for one number.
 */
package com.fensavan.callerid.name.location;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.ContactsContract;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import com.fensavan.callerid.name.location.appData.ATCINL_StartActivity;
import com.fensavan.callerid.name.location.appData.CallerInfo.ATCINL_CallerInfo;
import com.fensavan.callerid.name.location.appData.Services.ATCINL_MYBGService;
import com.fensavan.callerid.name.location.appData.Services.ATCINL_MYPopupService;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTelecomManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

/** J8 caller information switch, J9 incoming-call popup, J10 background service. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CallerInfoTest.Telecom.class)
public class CallerInfoTest {

    /** Records answered calls (Robolectric's TelecomManager drops them). */
    @Implements(TelecomManager.class)
    public static class Telecom extends ShadowTelecomManager {
        /**
         * Tests set this to 0 just before the answer click, so the assertion counts only that
         * click.
         */
        static int answered;

        @Implementation
        protected void acceptRingingCall() {
            answered++;
        }
    }

    /** Contacts provider knowing one number. */
    public static class Contacts extends ContentProvider {
        /**
         * Returns a cursor with the requested columns. It holds one row only when the URI's last
         * segment is exactly 9820123456, and is empty otherwise. The row has a single value, and
         * MatrixCursor.addRow rejects a row whose length differs from the column count, so a
         * matching query must ask for one column.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(projection);
            if (uri.getLastPathSegment().equals("9820123456")) c.addRow(new Object[] {"Asha Rao"});
            return c;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs every task now due on the paused main looper, so broadcasts and posted work have
     * finished before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextService() {
        return shadowOf(app).getNextStartedService();
    }

    /**
     * Sends the state with the "incoming_number" extra and then idles, so the app's receiver has
     * handled it when this returns.
     */
    private void callState(String state, String number) {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra("incoming_number", number));
        idle();
    }

    /** Rings with the number and creates the popup service the receiver starts, or returns null. */
    private ServiceController<ATCINL_MYPopupService> ring(String number) {
        // Clearing first means nextService sees only what this ring started, not a
        // background-service start from an earlier step.
        shadowOf(app).clearStartedServices();
        callState(TelephonyManager.EXTRA_STATE_RINGING, number);
        Intent started = nextService();
        if (started == null) return null;
        assertEquals(ATCINL_MYPopupService.class.getName(), started.getComponent().getClassName());
        // startCommand(0, 1) delivers flags 0 and start id 1 after create, as the system would for
        // a first start.
        return Robolectric.buildService(ATCINL_MYPopupService.class, started).create().startCommand(0, 1);
    }

    private static String text(int id) {
        return ((TextView) ATCINL_MYPopupService.popupView.findViewById(id)).getText().toString();
    }

    /**
     * These are the views currently added through the popup's window manager. Tests use them to
     * tell whether the popup or its icon is on screen.
     */
    private static List<View> windows() {
        return ((ShadowWindowManagerImpl) Shadow.extract(ATCINL_MYPopupService.windowManager)).getViews();
    }

    /**
     * Each call takes one entry off the started-service queue, so consecutive calls check
     * consecutive starts.
     */
    private void assertBgStarted(boolean started) {
        Intent next = nextService();
        assertEquals(started, next != null);
        if (started) assertEquals(ATCINL_MYBGService.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void callerInfoSwitchStoresSettingAndStartsService() throws Exception {
        ATCINL_StartActivity home = Screens.open(ATCINL_StartActivity.class);
        Screens.click(home, R.id.btncallerinfo);
        Intent next = Screens.nextScreen(home);
        assertEquals(ATCINL_CallerInfo.class.getName(), next.getComponent().getClassName());
        shadowOf(app).clearStartedServices();
        ATCINL_CallerInfo screen = Screens.open(ATCINL_CallerInfo.class, next);
        assertEquals("Caller Information", ((TextView) screen.findViewById(R.id.tvtitle)).getText().toString());
        Switch sw = screen.findViewById(R.id.swincomingcall);
        // With the preference unset, the switch starts checked, and opening the screen starts the
        // background service.
        assertTrue(sw.isChecked());
        assertBgStarted(true);

        sw.performClick();
        // The setting is stored in the preferences file "call_setings" under "in_call_value". Each
        // read passes the opposite of the expected value as its default, so a missing key fails
        // the assertion.
        assertFalse(app.getSharedPreferences("call_setings", Context.MODE_PRIVATE).getBoolean("in_call_value", true));
        assertBgStarted(false);
        sw.performClick();
        assertTrue(app.getSharedPreferences("call_setings", Context.MODE_PRIVATE).getBoolean("in_call_value", false));
        assertBgStarted(true);

        Screens.click(screen, R.id.ivback);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void switchedOffNoServiceAndRingingOpensNothing() {
        // commit writes synchronously, so the setting is stored before the screen reads it.
        app.getSharedPreferences("call_setings", Context.MODE_PRIVATE).edit().putBoolean("in_call_value", false).commit();
        ATCINL_CallerInfo screen = Screens.open(ATCINL_CallerInfo.class);
        assertFalse(((Switch) screen.findViewById(R.id.swincomingcall)).isChecked());
        assertBgStarted(false);
        // With the setting off, the receiver starts no service, so ring returns null.
        assertNull(ring("9820123456"));
    }

    @Test
    public void ringingOpensPopupThatDragsAndAnswers() {
        ATCINL_MYPopupService popup = ring("9820123456").get();
        assertNotNull(shadowOf(popup).getLastForegroundNotification());
        assertTrue(windows().contains(ATCINL_MYPopupService.popupView));
        // textView1 shows the number. textView2 falls back to "Unknown" because no contacts
        // provider is registered in this test.
        assertEquals("9820123456", text(R.id.textView1));
        assertEquals("Unknown", text(R.id.textView2));
        assertEquals("Vodafone", text(R.id.operator));
        assertEquals("Circle : Mumbai", text(R.id.textViewCallScreen));

        View view = ATCINL_MYPopupService.popupView;
        // The finger goes down at (100, 100) and moves by (30, 60). That leaves the popup's layout
        // params at x 30 and y 160.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 130, 160, 0));
        assertEquals(30, ATCINL_MYPopupService.popupLayoutParams.x);
        assertEquals(160, ATCINL_MYPopupService.popupLayoutParams.y);

        // The answer click must reach TelecomManager.acceptRingingCall, which the Telecom shadow
        // counts. The permission is granted beforehand.
        shadowOf(app).grantPermissions(Manifest.permission.ANSWER_PHONE_CALLS);
        Telecom.answered = 0;
        ATCINL_MYPopupService.answerImage.performClick();
        assertEquals(1, Telecom.answered);
    }

    @Test
    public void circleLookedUpFor10To13CharacterNumbersOnly() {
        // The numbers are 10, 11, 13 and 12 characters long. Operator and circle are expected for
        // every length except 12, where both fields are expected empty.
        for (String number : new String[] {"9820123456", "09820123456", "+919820123456", "919820123456"}) {
            ring(number);
            boolean known = number.length() != 12;
            assertEquals(number, known ? "Vodafone" : "", text(R.id.operator));
            assertEquals(number, known ? "Circle : Mumbai" : "", text(R.id.textViewCallScreen));
        }
    }

    @Test
    public void contactNameOrUnknown() {
        // Registering under the contacts authority routes the app's lookup to Contacts.query.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        ring("9820123456");
        assertEquals("Asha Rao", text(R.id.textView2));
        // The provider has no row for this number, so the empty cursor gives the "Unknown"
        // fallback.
        ring("9833123456");
        assertEquals("Unknown", text(R.id.textView2));
    }

    @Test
    public void idleHidesThenRemovesPopupOrItsIcon() {
        ring("9820123456");
        View view = ATCINL_MYPopupService.popupView;
        // IDLE first hides the popup: it is GONE but still attached. Only after 1.5 s of looper
        // time is it removed and the popup service stopped.
        callState(TelephonyManager.EXTRA_STATE_IDLE, null);
        assertEquals(View.GONE, view.getVisibility());
        assertTrue(windows().contains(view));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(windows().contains(view));
        assertEquals(ATCINL_MYPopupService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());

        // On a second call, the action button swaps the popup for its icon in the window manager.
        // After IDLE the service is stopped, but the icon stays attached until the service is
        // destroyed.
        ServiceController<ATCINL_MYPopupService> c = ring("9811123456");
        ATCINL_MYPopupService popup = c.get();
        popup.actionButton.performClick();
        assertFalse(windows().contains(ATCINL_MYPopupService.popupView));
        assertTrue(windows().contains(popup.iconImage));
        callState(TelephonyManager.EXTRA_STATE_IDLE, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNotNull(shadowOf(app).getNextStoppedService());
        c.destroy();
        assertFalse(windows().contains(popup.iconImage));
    }

    @Test
    public void backgroundServiceCountsAndRestartsWhenDestroyed() throws Exception {
        // create alone, before any start command, already registers the "example.permanence"
        // channel and puts the service in the foreground.
        ServiceController<ATCINL_MYBGService> c = Robolectric.buildService(ATCINL_MYBGService.class).create();
        ATCINL_MYBGService service = c.get();
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("example.permanence"));
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        c.startCommand(0, 1);
        // The counter advances in the background, so the test polls for up to 60 × 50 ms before
        // asserting it moved.
        for (int i = 0; i < 60 && service.counter == 0; i++) Thread.sleep(50);
        assertTrue(service.counter > 0);

        // Destroying the service clears its timer and, once the looper runs, starts the background
        // service again.
        c.destroy();
        assertNull(service.timer);
        idle();
        assertBgStarted(true);

        // SDK_INT is lowered to O by reflection. The finally block restores it even when an
        // assertion fails, so later tests do not run at the lowered level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.O);
        try { // on API 26 too the notification goes to the channel
            service = Robolectric.buildService(ATCINL_MYBGService.class).create().get();
            assertEquals("example.permanence", shadowOf(service).getLastForegroundNotification().getChannelId());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM);
        }
    }
}
