/*
 * Tests the location-info screens and the near-by places grid under Robolectric, with the Geo
 * shadow replacing the geocoder so reverse lookups return a list the test sets. device() enables
 * GPS before every test, and each test sets Geo.found, permissions and provider state before
 * opening a screen. locate() moves the clock, sends a GPS fix and waits for the screen's lookup on
 * its worker thread. It then idles the main looper so the results reach the views.
 */
package com.fensavan.callerid.name.location;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.location.*;
import android.os.Looper;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import com.fensavan.callerid.name.location.appData.ATCINL_StartActivity;
import com.fensavan.callerid.name.location.appData.LocationInfo.ATCINL_LocationInfoSub;
import com.fensavan.callerid.name.location.appData.LocationInfo.CurrentAddress.ATCINL_CurrentAddress;
import com.fensavan.callerid.name.location.appData.NearByPlace.ATCINL_NearByPlaces;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

/** J15 location info (current address, GPS-off dialog, traffic finder) and J16 near-by places. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationPlacesTest.Geo.class)
public class LocationPlacesTest {

    /** The device's geocoder: answers every reverse lookup with {@link #found}, noting the thread that asked. */
    @Implements(Geocoder.class)
    public static class Geo {
        /**
         * Static so that the shadow instance Robolectric creates and the test share it. Tests
         * replace the list rather than change it.
         */
        static List<Address> found = new ArrayList<>();
        /**
         * volatile because the lookup thread writes it while the test thread polls it.
         */
        static volatile Thread caller;

        @Implementation
        protected List<Address> getFromLocation(double lat, double lon, int max) {
            caller = Thread.currentThread();
            return found;
        }
    }

    private final LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);

    @Before
    public void device() {
        // GPS starts enabled, so screens show no GPS-off dialog unless a test turns the provider
        // off.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    private void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
    }

    private static Location fix(double lat, double lon) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        // Both the wall time and the elapsed time are taken from the shadow clocks, which locate()
        // advances by a minute before each fix.
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        return l;
    }

    /** Sends a fix a minute on, as the screen asks, and waits for its address lookup (off the main thread) and views. */
    private void locate(double lat, double lon) throws InterruptedException {
        Geo.caller = null;
        ShadowSystemClock.advanceBy(java.time.Duration.ofMinutes(1));
        shadowOf(lm).simulateLocation(fix(lat, lon));
        shadowOf(Looper.getMainLooper()).idle();
        // Polls up to 250 times at 20 ms, about five seconds, for the shadow to record the
        // lookup's thread.
        for (int i = 0; i < 250 && Geo.caller == null; i++) Thread.sleep(20);
        assertNotSame(Looper.getMainLooper().getThread(), Geo.caller);
        // Waits for the lookup thread to end, so whatever it posts is queued before the final
        // idle.
        Geo.caller.join(5000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private <T extends android.app.Activity> T from(ATCINL_StartActivity home, int button, Class<T> type) throws Exception {
        Screens.click(home, button);
        return Screens.open(type, Screens.nextScreen(home));
    }

    @Test
    public void currentAddressFollowsFixesWhileShownAndTrafficOpensMaps() throws Exception {
        grantLocation();
        Address a = new Address(Locale.ENGLISH);
        a.setLocality("Pune");
        a.setAdminArea("Maharashtra");
        a.setCountryName("India");
        for (int i = 0; i < 2; i++) a.setAddressLine(i, "L" + i);
        // A single address with two lines, so the joined address text can be checked.
        Geo.found = Collections.singletonList(a);
        ATCINL_LocationInfoSub menu = from(Screens.open(ATCINL_StartActivity.class), R.id.btnlocationinfo, ATCINL_LocationInfoSub.class);
        Screens.click(menu, R.id.btncurrentaddress);
        // Built through a controller rather than opened, so the test can pause and stop the screen
        // later.
        ActivityController<ATCINL_CurrentAddress> c = Robolectric.buildActivity(ATCINL_CurrentAddress.class, Screens.nextScreen(menu)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ATCINL_CurrentAddress screen = c.get();
        // Connected after setup and, with the permission granted, registered for location updates.
        assertTrue(screen.googleApiClient.isConnected());
        assertFalse(shadowOf(lm).getLocationUpdateListeners().isEmpty());

        locate(18.5, 73.75);
        assertEquals("18.5 73.75 Pune Maharashtra India", text(screen, R.id.latitude) + " " + text(screen, R.id.longitude)
                + " " + text(screen, R.id.fieldCity) + " " + text(screen, R.id.fieldState) + " " + text(screen, R.id.fieldCountry));
        // Address lines are joined with newlines.
        assertEquals("L0\nL1", text(screen, R.id.fieldAddressLine));
        // A fix the geocoder finds no address for leaves the fields as they were.
        Geo.found = new ArrayList<>();
        locate(10, 20);
        assertEquals("18.5", text(screen, R.id.latitude));

        c.pause();
        // Pausing removes the location listener, and stopping disconnects the API client.
        assertTrue(shadowOf(lm).getLocationUpdateListeners().isEmpty());
        c.stop();
        assertFalse(screen.googleApiClient.isConnected());
        Screens.click(screen, R.id.ivback);
        assertTrue(screen.isFinishing());

        Screens.click(menu, R.id.btntrafficfinder);
        Intent maps = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        // The traffic button's maps intent asks for the traffic layer through its query.
        assertEquals("traffic", maps.getData().getQueryParameter("layer"));
        Screens.click(menu, R.id.ivback);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void gpsOffAsksToEnableIt() {
        // Overrides device() for this test only.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // Runs the flow once per dialog button: the positive button must open location settings,
        // and the negative one must start nothing.
        for (int button : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            ATCINL_CurrentAddress screen = Screens.open(ATCINL_CurrentAddress.class);
            shadowOf(Looper.getMainLooper()).idle();
            // No location permission: connected, but no updates requested.
            assertTrue(shadowOf(lm).getLocationUpdateListeners().isEmpty());
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("GPS is disabled. Would you like to enable it?", shadowOf(dialog).getMessage().toString());
            dialog.getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Either button dismisses the dialog.
            assertFalse(dialog.isShowing());
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(button == AlertDialog.BUTTON_POSITIVE ? "android.settings.LOCATION_SOURCE_SETTINGS" : null,
                    next == null ? null : next.getAction());
        }
    }

    @Test
    public void nearByPlacesShowsCategoriesAndSearchesMapAroundDevice() throws Exception {
        grantLocation();
        // The last known fix, whose coordinates the place searches use.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(18.5, 73.75));
        ATCINL_NearByPlaces places = from(Screens.open(ATCINL_StartActivity.class), R.id.btnnearbyplace, ATCINL_NearByPlaces.class);
        RecyclerView grid = places.findViewById(R.id.revPlacesList);
        // The grid shows 75 place categories.
        assertEquals(75, grid.getAdapter().getItemCount());
        ImageView icon = grid.getChildAt(0).findViewById(R.id.imgExpandCollapse);
        assertEquals(R.drawable.n_air, shadowOf(icon.getDrawable()).getCreatedFromResId());
        grid.getChildAt(0).findViewById(R.id.llPlaceSelect).performClick();
        // The search is centred on the last known fix and uses the first category's search word.
        assertEquals("geo:18.5,73.75?q=airport", shadowOf(places).getNextStartedActivity().getDataString());
        Screens.click(places, R.id.ivback);
        assertTrue(places.isFinishing());
    }

    @Test
    public void searchFiltersByNameIgnoringCaseAndTileSearchesWithoutLocationAtZero() throws Exception {
        ATCINL_NearByPlaces places = Screens.open(ATCINL_NearByPlaces.class);
        RecyclerView grid = places.findViewById(R.id.revPlacesList);
        EditText search = places.findViewById(R.id.editSearches);
        // Mixed-case text shows that the filter ignores case.
        search.setText("sTaTiOn");
        awaitCount(grid, 5);
        for (int i = 0; i < 5; i++) {
            // Every tile kept contains the search text once its name is lower-cased.
            assertTrue(places.adapter.filteredPlaces.get(i).name.toLowerCase().contains("station"));
        }
        search.setText("wash");
        awaitCount(grid, 1);
        grid.getChildAt(0).findViewById(R.id.llPlaceSelect).performClick();
        // With no permission and no fix, the search is centred on 0.0,0.0.
        assertEquals("geo:0.0,0.0?q=car_wash", shadowOf(places).getNextStartedActivity().getDataString());
        search.setText("");
        // Clearing the text brings all 75 tiles back.
        awaitCount(grid, 75);
    }

    /** The filter answers from its worker thread; wait for the grid to show that many tiles. */
    private static void awaitCount(RecyclerView grid, int n) throws InterruptedException {
        // Waits up to about five seconds, idling the main looper each round so the filter's
        // results are applied to the grid.
        for (int i = 0; i < 250 && grid.getChildCount() != n; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Both the adapter count and the laid-out children are checked, so a filter that changed
        // the data without redrawing the grid still fails.
        assertEquals(n, grid.getAdapter().getItemCount());
        assertEquals(n, grid.getChildCount());
    }
}
