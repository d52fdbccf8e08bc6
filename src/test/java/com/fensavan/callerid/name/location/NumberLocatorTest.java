/*
 * Drives the number locator screens end to end under Robolectric. Each move clicks a button, reads
 * the intent Screens.nextScreen reports, checks that it names the expected class and opens that
 * class with it. The helpers hop, type, text and toast wrap these steps, and every hop idles the
 * main looper so posted work has run before views are read. Lookups are checked both through the
 * screens and directly against CodeDatabase. That database is also the shared record of searches
 * that the call history screen lists and deletes from.
 */
package com.fensavan.callerid.name.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.fensavan.callerid.name.location.appData.NumberLocator.ATCINL_NumberLocatorSub;
import com.fensavan.callerid.name.location.appData.NumberLocator.CallHistory.ATCINL_CallHistory;
import com.fensavan.callerid.name.location.appData.NumberLocator.ISDCodeInfo.ATCINL_ISDCodeDetails;
import com.fensavan.callerid.name.location.appData.NumberLocator.ISDCodeInfo.ATCINL_ISDCodeInfo;
import com.fensavan.callerid.name.location.appData.NumberLocator.MobileNumberLocator.ATCINL_LiveLocation;
import com.fensavan.callerid.name.location.appData.NumberLocator.MobileNumberLocator.ATCINL_MobileNumberLocator;
import com.fensavan.callerid.name.location.appData.NumberLocator.MobileNumberLocator.ATCINL_SerchDetails;
import com.fensavan.callerid.name.location.appData.NumberLocator.STDCodeInfo.ATCINL_STDCodeDetails;
import com.fensavan.callerid.name.location.appData.NumberLocator.STDCodeInfo.ATCINL_STDCodeInfo;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.SupportMapFragment;
import database.CodeDatabase;
import java.util.List;
import model.CallRecord;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * J4-J7: mobile number locator, call history, STD and ISD code info, opened from the number locator
 * menu. Their AsyncTasks run inline; ads are off, so each ad gate opens the next screen at once.
 */
@RunWith(RobolectricTestRunner.class)
public class NumberLocatorTest {

    /**
     * Runs before every test so each AsyncTask body executes on the calling thread as soon as it
     * is executed. Without it, a lookup a screen starts could still be pending when the test reads
     * that screen's views.
     */
    @Before
    public void runTasksInline() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Opens a CodeDatabase on the test application, so tests read the same call history and
     * lookups that the screens write and query.
     */
    private static CodeDatabase db() {
        return new CodeDatabase(RuntimeEnvironment.getApplication());
    }

    /**
     * Finds the button by id in the current screen and passes it to the view-based hop.
     */
    private static <T extends Activity> T hop(Activity from, int id, Class<T> type) throws Exception {
        return hop(from, from.findViewById(id), type);
    }

    /**
     * Clicks, requires the next intent to name exactly the expected activity class, opens that
     * class with the intent, and idles the main looper so work posted while the screen started has
     * run. A click that leads to another screen fails the class assertion.
     */
    private static <T extends Activity> T hop(Activity from, View button, Class<T> type) throws Exception {
        button.performClick();
        Intent next = Screens.nextScreen(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        T to = Screens.open(type, next);
        shadowOf(Looper.getMainLooper()).idle();
        return to;
    }

    /**
     * Joins the texts of the given views with '|' and no leading separator, so one assertEquals
     * can check several fields, e.g. '9840|<carrier>|Chennai'. A view that is not a TextView fails
     * with a ClassCastException.
     */
    private static String text(View root, int... ids) {
        StringBuilder out = new StringBuilder();
        for (int id : ids) {
            out.append(out.length() == 0 ? "" : "|").append(((TextView) root.findViewById(id)).getText());
        }
        return out.toString();
    }

    /**
     * Sets the text and also records the field as the activity's current focus in the shadow, as
     * it would be after the user typed into it.
     */
    private static void type(Activity a, int id, String s) {
        TextView field = a.findViewById(id);
        field.setText(s);
        shadowOf(a).setCurrentFocus(field);
    }

    /**
     * Clears earlier toasts first, so the returned text comes only from this click; it is null
     * when the click shows no toast.
     */
    private static String toast(Activity a, int id) {
        ShadowToast.reset();
        Screens.click(a, id);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Opens the number locator menu, which is where each hop chain below starts.
     */
    private static ATCINL_NumberLocatorSub menu() {
        return Screens.open(ATCINL_NumberLocatorSub.class);
    }

    @Test
    public void mobileNumberLocatorJ4() throws Exception {
        // Takes one number through search, call, message and map. The country picker starts at
        // +91.
        ATCINL_MobileNumberLocator loc = hop(menu(), R.id.btnmobilenumberlocator, ATCINL_MobileNumberLocator.class);
        assertEquals("+91", loc.ccp.getText().toString());
        // Clicking the picker shows a dialog whose list holds labels such as 'United Kingdom
        // (+44)'; the loop scans the adapter for that exact label.
        loc.ccp.performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.lvcountries);
        int uk = 0;
        while (!list.getAdapter().getItem(uk).equals("United Kingdom (+44)")) {
            uk++;
        }
        // Clicking that row selects it, and the picker then reports the code as 44, without the
        // plus sign.
        list.performItemClick(null, uk, uk);
        assertEquals("44", loc.ccp.getSelectedCountryCode());

        // The details screen shows the number, its carrier, its circle and 'Yes' for a valid
        // number.
        type(loc, R.id.edtsearchnumber, "9845012345");
        ATCINL_SerchDetails d = hop(loc, R.id.tvStart, ATCINL_SerchDetails.class);
        assertEquals("9845012345|Airtel|Karnataka|Yes", text(d.getWindow().getDecorView(), R.id.tvnumber, R.id.tvcarrier, R.id.tvlocation, R.id.tvvalid));

        // Without the CALL_PHONE grant, the first tap only requests the permission, which
        // Robolectric records as a start of the request-permissions activity. After the grant, the
        // second tap starts ACTION_CALL with a tel: URI of the searched number.
        Screens.click(d, R.id.btncall);
        assertEquals("android.permission.CALL_PHONE", shadowOf(d).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(d).getNextStartedActivity().getAction());
        shadowOf(d.getApplication()).grantPermissions("android.permission.CALL_PHONE");
        Screens.click(d, R.id.btncall);
        Intent call = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9845012345", call.getDataString());
        // The message button wraps an sms: intent for the same number in a chooser.
        Screens.click(d, R.id.btnmessage);
        Intent sms = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, sms.getAction());
        assertEquals("sms:9845012345", ((Intent) sms.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());

        // Idling again lets the map fragment's posted work run before the camera and markers are
        // read. The camera target and the first marker give Bangalore's coordinates and title for
        // this number.
        ATCINL_LiveLocation live = hop(d, R.id.btnmap, ATCINL_LiveLocation.class);
        shadowOf(Looper.getMainLooper()).idle();
        MapView map = ((SupportMapFragment) live.getSupportFragmentManager().findFragmentById(R.id.map)).getMap().delegate;
        assertEquals(12.9716, map.getCameraTarget().latitude, 1e-9);
        assertEquals(77.5946, map.getCameraTarget().longitude, 1e-9);
        assertEquals("Bangalore", map.getMarkers().get(0).getTitle());
        // Only the one search was recorded; the call, message and map steps added no history
        // entry.
        assertEquals(1, db().getCallHistory().size());
    }

    @Test
    public void callHistoryJ5() throws Exception {
        // With no searches yet, the history screen shows its empty view.
        ATCINL_CallHistory empty = hop(menu(), R.id.btncallhistory, ATCINL_CallHistory.class);
        assertEquals(View.VISIBLE, empty.emptyView.getVisibility());

        // Opening the details screen directly with a number extra records each number, as the row
        // count below shows.
        for (String n : new String[] {"9820012345", "9811012345", "9845012345"}) {
            Screens.open(ATCINL_SerchDetails.class, new Intent().putExtra("number", n));
        }
        ATCINL_CallHistory h = hop(menu(), R.id.btncallhistory, ATCINL_CallHistory.class);
        RecyclerView rv = h.recyclerView;
        // All three rows are bound, newest first: row 0 is the last number opened, and its time
        // matches entry 0 read from the database.
        assertEquals(3, rv.getChildCount());
        String time = db().getCallHistory().get(0).time;
        assertEquals("9845012345|Airtel|Karnataka|" + time, text(rv.getChildAt(0), R.id.tvnumber, R.id.tvoperator, R.id.tvlocation, R.id.tvtime));

        // Tapping search on row 1 reopens that number's details, and the history still holds three
        // entries afterwards.
        ATCINL_SerchDetails again = hop(h, rv.getChildAt(1).findViewById(R.id.tvSearch), ATCINL_SerchDetails.class);
        assertEquals("9811012345|Vodafone|Delhi", text(again.getWindow().getDecorView(), R.id.tvnumber, R.id.tvcarrier, R.id.tvlocation));
        assertEquals(3, db().getCallHistory().size());

        // Deletes row 0, then row 1 of what remains. Starting from [9845012345, 9811012345,
        // 9820012345], the first click removes 9845012345 and the rows shift to [9811012345,
        // 9820012345]. The second click then removes 9820012345, leaving 9811012345 both on screen
        // and in the database.
        for (int row : new int[] {0, 1}) {
            rv.getChildAt(row).findViewById(R.id.tvDelete).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, rv.getChildCount());
        assertEquals("9811012345", text(rv.getChildAt(0), R.id.tvnumber));
        List<CallRecord> left = db().getCallHistory();
        assertEquals(1, left.size());
        assertEquals("9811012345", left.get(0).number);
    }

    @Test
    public void numberRules() throws Exception {
        ATCINL_MobileNumberLocator loc = Screens.open(ATCINL_MobileNumberLocator.class);
        // ' 984 ' is refused with a toast, while the four digits '9840' are accepted and already
        // resolve to a circle.
        type(loc, R.id.edtsearchnumber, " 984 ");
        assertEquals("Please enter valid mobile number", toast(loc, R.id.tvStart));
        type(loc, R.id.edtsearchnumber, "9840");
        ATCINL_SerchDetails d = hop(loc, R.id.tvStart, ATCINL_SerchDetails.class);
        assertEquals("9840|Airtel|Chennai", text(d.getWindow().getDecorView(), R.id.tvnumber, R.id.tvcarrier, R.id.tvlocation));

        // findByNumber accepts the number with +91, 0 or 91 in front, and also a five-digit prefix
        // alone; all of these map to Mumbai.
        for (String n : new String[] {"+919820012345", "09820012345", "919820012345", "98200"}) {
            assertEquals(n, "Mumbai", db().findByNumber(n).get(0).circle);
        }
        // Three digits, a +44 prefix and a number in no known series all give an empty list.
        for (String n : new String[] {"982", "+449820012345", "1234567890"}) {
            assertTrue(n, db().findByNumber(n).isEmpty());
        }
        // Resetting before the open makes the checked toast the one this unknown number raises.
        // The screen still opens and marks the number as not valid.
        ShadowToast.reset();
        d = Screens.open(ATCINL_SerchDetails.class, new Intent().putExtra("number", "1234567890"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Number Not Found", ShadowToast.getTextOfLatestToast());
        assertEquals("No", text(d.getWindow().getDecorView(), R.id.tvvalid));
    }

    @Test
    public void stdCodeInfoJ6() throws Exception {
        // The search box offers 25 suggestions. A city-name search opens details with the STD code
        // and country, and copy and share both carry the code and city lines.
        ATCINL_STDCodeInfo s = hop(menu(), R.id.btnstdcodeinfo, ATCINL_STDCodeInfo.class);
        assertEquals(25, s.edtSearch.getAdapter().getCount());
        type(s, R.id.edtsearch, "Mumbai");
        ATCINL_STDCodeDetails d = hop(s, R.id.tvStart, ATCINL_STDCodeDetails.class);
        View v = d.getWindow().getDecorView();
        assertEquals("022|Mumbai|India", text(v, R.id.tvstd, R.id.tvcity, R.id.tvcountry));
        assertCopyAndShare(d, "STD Code Details Copy", "STD Code : 022\nCity Name : Mumbai");
    }

    @Test
    public void stdRules() throws Exception {
        ATCINL_STDCodeInfo s = Screens.open(ATCINL_STDCodeInfo.class);
        // Whitespace-only input and an unknown city each raise their own toast, and no details
        // screen opens.
        type(s, R.id.edtsearch, "  ");
        assertEquals("Enter City/STD Code", toast(s, R.id.tvStart));
        type(s, R.id.edtsearch, "Atlantis");
        assertEquals("No data found!", toast(s, R.id.tvStart));
        // Checking radioSTD switches the search to codes. '999' matches nothing, while '141' and
        // '0141' both reach Jaipur shown as 0141, so the leading zero is optional.
        s.radioSTD.setChecked(true);
        type(s, R.id.edtsearch, "999");
        assertEquals("No data found!", toast(s, R.id.tvStart));
        type(s, R.id.edtsearch, "141");
        ATCINL_STDCodeDetails d = hop(s, R.id.tvStart, ATCINL_STDCodeDetails.class);
        assertEquals("0141|Jaipur", text(d.getWindow().getDecorView(), R.id.tvstd, R.id.tvcity));
        type(s, R.id.edtsearch, "0141");
        d = hop(s, R.id.tvStart, ATCINL_STDCodeDetails.class);
        assertEquals("0141|Jaipur", text(d.getWindow().getDecorView(), R.id.tvstd, R.id.tvcity));
    }

    @Test
    public void isdCodeInfoJ7() throws Exception {
        // The ISD search also offers 25 suggestions, and a country-name search shows the code
        // without a plus sign.
        ATCINL_ISDCodeInfo s = hop(menu(), R.id.btnisdcodeinfo, ATCINL_ISDCodeInfo.class);
        assertEquals(25, s.searchInput.getAdapter().getCount());
        type(s, R.id.edtsearch, "India");
        ATCINL_ISDCodeDetails d = hop(s, R.id.tvStart, ATCINL_ISDCodeDetails.class);
        assertEquals("91|India", text(d.getWindow().getDecorView(), R.id.tvisd, R.id.tvcountry));
        assertCopyAndShare(d, "ISD Code Details Copy", "Country Name : India\nISD Code : 91");
    }

    @Test
    public void isdRules() throws Exception {
        ATCINL_ISDCodeInfo s = Screens.open(ATCINL_ISDCodeInfo.class);
        // Empty input and an unknown country each raise a toast. Checking isdRadio switches to
        // code search, where '999' finds nothing and '44' finds United Kingdom.
        type(s, R.id.edtsearch, "");
        assertEquals("Enter Find By City/STD Code", toast(s, R.id.tvStart));
        type(s, R.id.edtsearch, "Atlantis");
        assertEquals("No data found!", toast(s, R.id.tvStart));
        s.isdRadio.setChecked(true);
        type(s, R.id.edtsearch, "999");
        assertEquals("No data found!", toast(s, R.id.tvStart));
        type(s, R.id.edtsearch, "44");
        ATCINL_ISDCodeDetails d = hop(s, R.id.tvStart, ATCINL_ISDCodeDetails.class);
        assertEquals("44|United Kingdom", text(d.getWindow().getDecorView(), R.id.tvisd, R.id.tvcountry));
    }

    /**
     * Shared by the STD and ISD detail tests. Copy must show the given toast and place a clip
     * whose text ends with the expected lines. Share must start a chooser whose wrapped intent has
     * EXTRA_TEXT ending with the same lines. Only the tail is compared, so any heading before
     * those lines does not matter.
     */
    private static void assertCopyAndShare(Activity d, String toast, String text) {
        assertEquals(toast, toast(d, R.id.btncopy));
        ClipboardManager clip = d.getSystemService(ClipboardManager.class);
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().endsWith(text));
        Screens.click(d, R.id.btnshare);
        Intent chooser = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(text));
    }
}
