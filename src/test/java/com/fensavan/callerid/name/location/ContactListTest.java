/*
 * Checks the contact list against a fake phones provider that builds an in-memory SQLite table
 * from the static rows array of name and number pairs. open stores the pairs, registers the
 * provider under the contacts authority, starts the screen, and idles until the progress bar is no
 * longer visible. search sets the search view's query and idles until the recycler shows the
 * expected row count. Loading and filtering finish asynchronously, so both helpers poll up to 500
 * × 10 ms before returning.
 */
package com.fensavan.callerid.name.location;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.shapes.OvalShape;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.fensavan.callerid.name.location.appData.ATCINL_StartActivity;
import com.fensavan.callerid.name.location.appData.ContactList.ATCINL_ContactList;
import com.fensavan.callerid.name.location.appData.ContactList.ATCINL_RecyclerFastScroll;
import com.fensavan.callerid.name.location.appData.ContactList.ContactListAdapter;
import contacts.AvatarDrawable;
import java.lang.reflect.Method;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** J11: the contact list over the device's contacts, its search and its fast scroller. */
@RunWith(RobolectricTestRunner.class)
public class ContactListTest {
    /**
     * Holds alternating name and number entries, which Phones.query reads on every call. It is
     * static because Robolectric creates the provider, so open must set it before registering.
     */
    static String[] rows = {};

    /** The device's phone numbers (name, number pairs), answered in the sort order asked for. */
    public static class Phones extends ContentProvider {
        @Override public Cursor query(Uri u, String[] proj, String sel, String[] args, String order) {
            // A fresh in-memory database is made for every query. photo_uri is null, photo_id is
            // 0, and sort_key is the lowercased name, so ordering by it ignores case.
            SQLiteDatabase db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE p(display_name, photo_uri, data1, photo_id, sort_key)");
            for (int i = 0; i < rows.length; i += 2) {
                db.execSQL("INSERT INTO p VALUES(?, null, ?, 0, lower(?))", new Object[]{rows[i], rows[i + 1], rows[i]});
            }
            // The app's projection, selection and sort order pass straight through, so the shown
            // order comes from SQLite. The test expects ties in insertion order, which puts Bob
            // 0200 before bob 0400.
            return db.query("p", proj, sel, args, null, null, order);
        }
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    private static ATCINL_ContactList open(Intent intent, String... contacts) throws Exception {
        rows = contacts;
        Robolectric.setupContentProvider(Phones.class, ContactsContract.AUTHORITY);
        ATCINL_ContactList list = Screens.open(ATCINL_ContactList.class, intent);
        // The progress bar leaving VISIBLE is the sign that loading has finished.
        for (int i = 0; i < 500 && list.progressBar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list;
    }

    /** Types (or submits) a query and waits until the list shows that many rows. */
    private static void search(ATCINL_ContactList list, String query, boolean submit, int rowsShown) throws Exception {
        ((SearchView) list.findViewById(R.id.searchView)).setQuery(query, submit);
        for (int i = 0; i < 500 && list.recyclerView.getChildCount() != rowsShown; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The query is the failure message, so a failed count names the search that caused it.
        assertEquals(query, rowsShown, list.recyclerView.getChildCount());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void listsContactsFromHomeAndDialsOrLooksUpARow() throws Exception {
        ATCINL_StartActivity home = Screens.open(ATCINL_StartActivity.class);
        Screens.click(home, R.id.btncontactlist);
        // The pairs are unsorted and mixed in case. The expected order below is by lowercased
        // name.
        ATCINL_ContactList list = open(Screens.nextScreen(home), "zoe", "+1 555 0100", "Bob", "0200", "anna", "0300", "bob", "0400");
        RecyclerView rv = list.recyclerView;
        assertEquals(4, rv.getChildCount());
        String[] shown = {"anna 0300", "Bob 0200", "bob 0400", "zoe +1 555 0100"};
        for (int i = 0; i < 4; i++) {
            assertEquals(shown[i], text(rv.getChildAt(i), R.id.tvname) + " " + text(rv.getChildAt(i), R.id.tvnumber));
        }
        View zoe = rv.getChildAt(3);
        ImageView avatarView = zoe.findViewById(R.id.imgText);
        AvatarDrawable avatar = (AvatarDrawable) avatarView.getDrawable();
        assertEquals(list.getColor(R.color.colorPrimary), avatar.getPaint().getColor());
        assertTrue(avatar.getShape() instanceof OvalShape);
        // The row's image view paints the avatar over its whole size (above the letter).
        Bitmap shot = Bitmap.createBitmap(avatarView.getWidth(), avatarView.getHeight(), Bitmap.Config.ARGB_8888);
        avatarView.draw(new Canvas(shot));
        // At one eighth of the height on the centre line, the oval covers the pixel, so it must be
        // the primary colour.
        assertEquals(list.getColor(R.color.colorPrimary), shot.getPixel(shot.getWidth() / 2, shot.getHeight() / 8));

        zoe.performClick();
        Intent dial = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number is URI-encoded in the tel: data, with '+' as %2B and each space as %20.
        assertEquals("tel:%2B1%20555%200100", dial.getDataString());
        zoe.findViewById(R.id.imginfo).performClick();
        Intent info = Screens.nextScreen(list);
        assertTrue(info.getComponent().getClassName().endsWith("ATCINL_SerchDetails"));
        assertEquals("+1 555 0100", info.getStringExtra("number"));
        Screens.click(list, R.id.ivback);
        assertTrue(list.isFinishing());
    }

    @Test
    public void searchMatchesNameIgnoringCaseOrNumberAsTypedAndClearingRestores() throws Exception {
        ATCINL_ContactList list = open(null, "Anna", "+1 555 0100", "Bob", "0200", "Carl", "0300");
        // Names match ignoring case. Numbers match as typed, spaces included, so "555 01" finds a
        // row while "55501" finds none, and submitting it toasts "No Match found".
        search(list, "aNN", false, 1);
        assertEquals("Anna", text(list.recyclerView.getChildAt(0), R.id.tvname));
        search(list, "555 01", false, 1);
        search(list, "55501", true, 0);
        assertEquals("No Match found", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        search(list, "0200", true, 1);
        // Section names are taken from the filtered rows: position 0 is Bob here, and after
        // clearing, position 2 is Carl.
        assertEquals("B", list.contactAdapter.getSectionName(0));
        assertEquals(0, ShadowToast.shownToastCount());
        search(list, "", false, 3);
        assertEquals("C", list.contactAdapter.getSectionName(2));
    }

    @Test
    public void loadedAndFilteredRowsReachTheAdapterOnlyWithTheNotifyOnTheMainThread() throws Exception {
        // Running AsyncTask work inline means the rows are read during create, yet the result is
        // still posted to the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        rows = new String[]{"Anna", "0100", "Bob", "0200"};
        Robolectric.setupContentProvider(Phones.class, ContactsContract.AUTHORITY);
        ATCINL_ContactList list = Robolectric.buildActivity(ATCINL_ContactList.class).create().get();
        // The rows are read; the loader's result still waits for the main thread.
        assertEquals(0, list.contactAdapter.getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.contactAdapter.getItemCount());
        // Filter runs this half on its worker thread (Robolectric's Filter runs both halves at once).
        Method work = Filter.class.getDeclaredMethod("performFiltering", CharSequence.class);
        work.setAccessible(true);
        work.invoke(new ContactListAdapter.SearchFilter(list.contactAdapter), "bob");
        assertEquals(2, list.contactAdapter.getItemCount());
    }

    @Test
    public void fastScrollerShowsOnlyForOverflowAndDragMapsToRow() throws Exception {
        // With no rows, the empty view shows and the fast scroller is hidden.
        ATCINL_ContactList empty = open(null);
        assertEquals(View.VISIBLE, empty.emptyView.getVisibility());
        assertEquals(View.GONE, empty.fastScroller.getVisibility());

        String[] many = new String[26];
        // Builds 13 rows, ax through mx, with numbers 00 through 012.
        for (int i = 0; i < 13; i++) {
            many[2 * i] = (char) ('a' + i) + "x";
            many[2 * i + 1] = "0" + i;
        }
        ATCINL_ContactList list = open(null, many);
        ATCINL_RecyclerFastScroll fs = list.fastScroller;
        LinearLayoutManager lm = (LinearLayoutManager) list.recyclerView.getLayoutManager();
        assertEquals(View.GONE, list.emptyView.getVisibility());
        assertEquals(View.VISIBLE, fs.getVisibility());
        // One pixel right of the handle's left edge keeps the touch on the scroller.
        float x = fs.handle.getX() + 1;
        // Pressing at half height scrolls row 6 (gx) to the top, and the bubble shows its letter.
        fs.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, fs.getHeight() / 2f, 0));
        assertEquals(6, lm.findFirstVisibleItemPosition());
        assertEquals("g", fs.bubble.getText().toString());
        assertEquals(View.VISIBLE, fs.bubble.getVisibility());
        // Dragging to twice the height, below the bottom, clamps to the last row, 12 (mx).
        fs.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, fs.getHeight() * 2f, 0));
        assertEquals(12, lm.findLastVisibleItemPosition());
        assertEquals("m", fs.bubble.getText().toString());
        fs.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 0, 0));
        // Lifting the finger makes the bubble INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, fs.bubble.getVisibility());

        // Filtering down to one row leaves nothing to scroll, so the scroller hides again.
        search(list, "ax", false, 1);
        assertEquals(View.GONE, fs.getVisibility());
    }
}
