/*
 * Robolectric tests that walk the SIM-info, USSD-code and bank screens as a user would. Each test
 * opens a list or grid and clicks a tile through tile(), which waits for the started intent,
 * checks its target class and opens that class from it. Row texts read by texts() are then
 * compared with the fixed operator names, arrays held on the activities, the bundled
 * all_ussd_codes.json asset or the bank table. Static selections are cleared to imitate a killed
 * process, and every screen is left through its back view, which must finish it.
 */
package com.fensavan.callerid.name.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import com.fensavan.callerid.name.location.appData.BankInfo.ATCINL_BankInfo;
import com.fensavan.callerid.name.location.appData.BankInfo.ATCINL_CheckBalance;
import com.fensavan.callerid.name.location.appData.SIMCardInfo.ATCINL_SIMCardInfoSub;
import com.fensavan.callerid.name.location.appData.SIMCardInfo.SIMInfo.ATCINL_SIMDetails;
import com.fensavan.callerid.name.location.appData.SIMCardInfo.SIMInfo.ATCINL_SIMInfo;
import com.fensavan.callerid.name.location.appData.SIMCardInfo.USSDInfo.ATCINL_USSDDetails;
import com.fensavan.callerid.name.location.appData.SIMCardInfo.USSDInfo.ATCINL_USSDInfo;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import ussdinfo.UssdCode;

/** J12 SIM card info and USSD codes, J13 bank info. */
@RunWith(RobolectricTestRunner.class)
public class SimBankInfoTest {
    /**
     * Expected operator order on both the SIM list and the USSD grid; index i here is tile
     * position i.
     */
    static final String[] OPERATORS = {"Airtel", "Aircel", "VI", "Telenor", "Tata Docomo", "Bsnl", "Jio", "Reliance"};

    /** Texts of the views with that id in each row of a list or grid, in row order. */
    static List<String> texts(Activity a, int list, int id) {
        // Drains posted work first so the adapters have laid out their rows. Only rows that exist
        // as child views are read, so a long grid yields just its created cells.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup g = a.findViewById(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < g.getChildCount(); i++) {
            out.add(((TextView) g.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    /** Clicks the tile at that position and opens the screen it starts. */
    static <T extends Activity> T tile(Activity a, int grid, int pos, Class<T> next) throws Exception {
        ((ViewGroup) a.findViewById(grid)).getChildAt(pos).findViewById(R.id.main).performClick();
        // If no screen starts before the nextScreen timeout, i is null and the next line throws a
        // NullPointerException.
        Intent i = Screens.nextScreen(a);
        assertEquals(next.getName(), i.getComponent().getClassName());
        // The new activity is built from the captured intent, so the extras reach it as they would
        // in the app.
        return Screens.open(next, i);
    }

    static void back(Activity a) {
        a.findViewById(R.id.ivback).performClick();
        // isFinishing shows that the back view called finish on this activity.
        assertTrue(a.isFinishing());
    }

    @Test
    public void simAndUssdInfoFromTheMenu() throws Exception {
        ATCINL_SIMCardInfoSub sub = Screens.open(ATCINL_SIMCardInfoSub.class);
        Screens.click(sub, R.id.btnsiminfo);
        ATCINL_SIMInfo sim = Screens.open(ATCINL_SIMInfo.class, Screens.nextScreen(sub));
        assertEquals(Arrays.asList(OPERATORS), texts(sim, R.id.rcList, R.id.txtName));
        // Row 6 is Jio, so its logo must have been created from the btnjio drawable.
        ImageView logo = ((ViewGroup) sim.findViewById(R.id.rcList)).getChildAt(6).findViewById(R.id.thumbImage);
        assertEquals(R.drawable.btnjio, shadowOf(logo.getDrawable()).getCreatedFromResId());
        // Position 3 opens Telenor's details: its title, the menuTitles labels and the
        // telenorCodes values held on the list activity.
        ATCINL_SIMDetails details = tile(sim, R.id.rcList, 3, ATCINL_SIMDetails.class);
        assertEquals("Telenor", details.tvtitle.getText().toString());
        assertEquals(Arrays.asList(ATCINL_SIMInfo.menuTitles), texts(details, R.id.rcDetailList, R.id.tvcodetitle));
        assertEquals(Arrays.asList(sim.telenorCodes), texts(details, R.id.rcDetailList, R.id.tvcodevalue));
        // The process is killed in the background, and the details screen is restored first.
        ATCINL_SIMInfo.simList = null;
        ATCINL_SIMInfo.selectedOperator = "0";
        ATCINL_SIMDetails restored = Screens.open(ATCINL_SIMDetails.class, details.getIntent());
        assertEquals("Telenor", restored.tvtitle.getText().toString());
        assertEquals(Arrays.asList(sim.telenorCodes), texts(restored, R.id.rcDetailList, R.id.tvcodevalue));
        back(details);
        back(sim);

        // Second path from the same sub-menu: the USSD grid, then Airtel's codes, whose first
        // entry is the main-balance code.
        Screens.click(sub, R.id.btnussdinfo);
        ATCINL_USSDInfo ussd = Screens.open(ATCINL_USSDInfo.class, Screens.nextScreen(sub));
        assertEquals(Arrays.asList(OPERATORS), texts(ussd, R.id.myGrid, R.id.txtName));
        ATCINL_USSDDetails codes = tile(ussd, R.id.myGrid, 0, ATCINL_USSDDetails.class);
        assertEquals("Airtel", codes.tvtitle.getText().toString());
        assertEquals(Arrays.asList("Main balance", "*123#"), Arrays.asList(
                texts(codes, R.id.ll_view, R.id.tvussdname).get(0), texts(codes, R.id.ll_view, R.id.tvussdcode).get(0)));
        back(codes);
        back(ussd);
        back(sub);
    }

    @Test
    public void eachOperatorIndexPicksItsTitleCodesAndJsonKey() throws Exception {
        // The customer-care code closes each operator's six codes (Bsnl shares Tata Docomo's list).
        String[] care = {"121", "121 or 198", "*199*4#", "121 or 9059090590", "121", "121", "*333", "1503"};
        // JSON array key for each tile index. Bsnl is read under BSNL, and both Jio and Reliance
        // are read under Reliance.
        String[] keys = {"Airtel", "Aircel", "VI", "Telenor", "Tata Docomo", "BSNL", "Reliance", "Reliance"};
        ATCINL_SIMInfo sim = Screens.open(ATCINL_SIMInfo.class);
        ATCINL_USSDInfo ussd = Screens.open(ATCINL_USSDInfo.class);
        // The \A delimiter makes next() return the whole asset as one string.
        JSONObject json = new JSONObject(new Scanner(sim.getAssets().open("all_ussd_codes.json")).useDelimiter("\\A").next());
        for (int i = 0; i < 8; i++) {
            ATCINL_SIMDetails details = tile(sim, R.id.rcList, i, ATCINL_SIMDetails.class);
            assertEquals(OPERATORS[i], details.tvtitle.getText().toString());
            List<String> values = texts(details, R.id.rcDetailList, R.id.tvcodevalue);
            // Each operator has six code values, the sixth being its customer-care code; the
            // operator name serves as the failure message.
            assertEquals(OPERATORS[i], Arrays.asList(6, care[i]), Arrays.asList(values.size(), values.get(5)));

            ATCINL_USSDDetails codes = tile(ussd, R.id.myGrid, i, ATCINL_USSDDetails.class);
            assertEquals(OPERATORS[i], codes.tvtitle.getText().toString());
            // The process is killed in the background, and the codes screen is restored first.
            ATCINL_USSDInfo.selectedOperator = "0";
            assertEquals(OPERATORS[i], Screens.open(ATCINL_USSDDetails.class, codes.getIntent()).tvtitle.getText().toString());
            JSONArray entries = json.getJSONArray(keys[i]);
            Adapter shown = ((ListView) codes.findViewById(R.id.ll_view)).getAdapter();
            // Every entry of the operator's JSON array must appear in the adapter, in the same
            // order, with a matching name and code.
            assertEquals(entries.length(), shown.getCount());
            for (int k = 0; k < entries.length(); k++) {
                UssdCode code = (UssdCode) shown.getItem(k);
                assertEquals(entries.getJSONObject(k).getString("name"), code.name);
                assertEquals(entries.getJSONObject(k).getString("code"), code.code);
            }
        }
    }

    @Test
    public void bankInfoOpensCheckBalanceAndCalls() throws Exception {
        ATCINL_BankInfo banks = Screens.open(ATCINL_BankInfo.class);
        List<String> names = new ArrayList<>();
        List<String> shown = new ArrayList<>();
        // Reads the bank table through the screen's own open database; the adapter item at each
        // cursor position must carry the same name.
        Cursor c = banks.dbHelper.database.rawQuery("select name from tbl_bank", null);
        while (c.moveToNext()) {
            names.add(c.getString(0));
            shown.add(banks.bankAdapter.items.get(c.getPosition()).name);
        }
        // Twelve banks, and the adapter holds all of them in table order.
        assertEquals(Arrays.asList(12, names), Arrays.asList(names.size(), shown));
        // The grid has views for only the first nine cells, hence the sublist.
        assertEquals(names.subList(0, 9), texts(banks, R.id.gridView, R.id.txtName));

        // The first bank is State Bank of India, and its title and two dial numbers fill the
        // check-balance screen.
        ATCINL_CheckBalance balance = tile(banks, R.id.gridView, 0, ATCINL_CheckBalance.class);
        assertEquals(Arrays.asList("State Bank of India", "09223766666", "18001234"), Arrays.asList(
                balance.titleView.getText().toString(), balance.balanceNumberView.getText().toString(),
                balance.customerNumberView.getText().toString()));
        // Without CALL_PHONE, the two clicks together produce one permission-request intent and no
        // call, and the queue is empty after it.
        balance.checkBalanceButton.performClick();
        balance.checkCustomerButton.performClick();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(balance).getNextStartedActivity().getAction());
        assertEquals(null, shadowOf(balance).getNextStartedActivity());
        assertEquals("android.permission.CALL_PHONE", shadowOf(balance).getLastRequestedPermission().requestedPermissions[0]);
        // After the grant, each button starts ACTION_CALL with a tel: Uri of its own number.
        shadowOf(balance.getApplication()).grantPermissions("android.permission.CALL_PHONE");
        balance.checkBalanceButton.performClick();
        assertEquals("tel:09223766666", shadowOf(balance).getNextStartedActivity().getDataString());
        balance.checkCustomerButton.performClick();
        Intent call = shadowOf(balance).getNextStartedActivity();
        assertEquals(Arrays.asList(Intent.ACTION_CALL, "tel:18001234"), Arrays.asList(call.getAction(), call.getDataString()));
        back(balance);
        back(banks);
    }

    @Test
    public void searchFiltersByNameIgnoringCaseAndPassesTheFilteredBank() throws Exception {
        ATCINL_BankInfo banks = Screens.open(ATCINL_BankInfo.class);
        EditText search = banks.findViewById(R.id.editSearches);
        search.setText("zzz");
        assertEquals(0, banks.bankAdapter.getCount());
        // "BANK OF" matches four names that contain "Bank of" in a different case, so the filter
        // is a case-insensitive substring match that keeps table order.
        search.setText("BANK OF");
        assertEquals(Arrays.asList("State Bank of India", "Bank of Baroda", "Union Bank of India", "Bank of India"),
                texts(banks, R.id.gridView, R.id.txtName));

        ((ViewGroup) banks.findViewById(R.id.gridView)).getChildAt(1).findViewById(R.id.main).performClick();
        // Position 1 of the filtered grid must give Bank of Baroda's extras, so the click has to
        // resolve its position against the filtered list.
        Intent open = Screens.nextScreen(banks);
        assertEquals(Arrays.asList("Bank of Baroda", "8468001111", "18002584455", "bob"), Arrays.asList(
                open.getStringExtra("bankName"), open.getStringExtra("enquiry"),
                open.getStringExtra("customer"), open.getStringExtra("image")));
        // An empty query brings back all twelve banks.
        search.setText("");
        assertEquals(12, banks.bankAdapter.getCount());
    }
}
