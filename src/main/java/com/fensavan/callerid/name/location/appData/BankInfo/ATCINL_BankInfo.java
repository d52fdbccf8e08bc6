/*
 * Lists banks from the tbl_bank table of a local database in a grid, with a live search by name.
 * onCreate makes sure the database exists, opens it, copies every row into banks, and hands that
 * list to a BankAdapter. Each change to the search text builds a new filtered list and swaps it
 * into the adapter, leaving banks untouched. The cursor and database helper are kept in fields so
 * that onDestroy can close them.
 */
package com.fensavan.callerid.name.location.appData.BankInfo;

import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fensavan.callerid.name.location.R;
import com.fensavan.callerid.name.location.admanager.AdManager;

import c3.BankItemCallback;

import handlers.BackClickListener;
import h3.BankDatabase;
import h3.BankRecord;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ATCINL_BankInfo extends AppCompatActivity
{
    public static final int DEFAULT_CODE = 0;
    /**
     * Full, unfiltered list of BankRecord objects. filter always reads from it, so clearing the
     * search brings back every bank.
     */
    public ArrayList banks;
    public BankAdapter bankAdapter;
    public EditText searchBox;

    public BankDatabase dbHelper;
    public Cursor cursor;

    @Override
    public final void onCreate(Bundle atcinl_appsActivity)
    {
        super.onCreate(atcinl_appsActivity);
        setContentView(R.layout.atcinl_bankinfo);

        AdManager.getInstance().showAd(this);
        AdManager.getInstance().showNativeAd(this, findViewById(R.id.admobNativesmall));

        TextView titleText = findViewById(R.id.tvtitle);
        titleText.setText("Bank Info");

        ImageView backButton = findViewById(R.id.ivback);
        backButton.setOnClickListener(new BackClickListener(this, 0));

        banks = new ArrayList();

        dbHelper = new BankDatabase(this);

        // A failure to create the database ends the activity, because the IOException is turned
        // into an Error. A failure to open it, below, is only printed.
        try {
            dbHelper.dataBaseHelper.createDataBase();
        } catch (IOException ioe) {
            ioe.toString();
            throw new Error("UnableToCreateDatabase");
        }

        try {
            dbHelper.openDataBase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The inner catch rethrows to the outer one, so a failed query only prints a stack trace.
        // cursor then stays null and the grid is empty.
        try {
            Cursor result;
            try {
                result = dbHelper.database.rawQuery("select  *  from tbl_bank", null);
                if (result != null) {
                    // This only moves to the first row. The loop below calls moveToFirst again, so
                    // this step does not change what is read.
                    result.moveToNext();
                }
            } catch (Exception e) {
                e.toString();
                throw e;
            }
            cursor = result;
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (cursor != null && cursor.getCount() > 0)
        {
            int count = cursor.getCount();
            System.out.println(new StringBuilder().append("Length ").append(count));
            cursor.moveToFirst();
            BankRecord bankRecord = null;
            // Runs getCount times instead of checking what moveToNext returns, so with 3 rows it
            // reads rows 0, 1 and 2. Columns 0 to 4 are trimmed and passed in the constructor's
            // order: id, name, enquiry, customer, image.
            while (count > 0) {
                bankRecord = new BankRecord(cursor.getString(0).trim(), cursor.getString(1).trim(),
                        cursor.getString(2).trim(), cursor.getString(3).trim(), cursor.getString(4).trim());
                banks.add(bankRecord);
                cursor.moveToNext();
                --count;
            }
        }

        searchBox = findViewById(R.id.editSearches);
        GridView gridView = findViewById(R.id.gridView);
        bankAdapter = new BankAdapter(this, banks, new BankItemCallback(this));

        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Both the query and the names are lowercased, so matching ignores case. An empty
                // query is contained in every name, so it returns all banks.
                List<BankRecord> filtered = filter(banks, sequence.toString().toLowerCase());
                // The adapter's list is replaced rather than edited, so grid positions afterwards
                // index the filtered list, not banks.
                bankAdapter.items = filtered;
                bankAdapter.notifyDataSetChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        gridView.setAdapter(bankAdapter);

    }

    /**
     * Builds a new BankRecord copy of each source record whose lowercased name contains query,
     * keeping source order. For example, the query "sta" matches a bank named "State Bank".
     */
    private List<BankRecord> filter(List<BankRecord> source, String query) {
        ArrayList<BankRecord> result = new ArrayList<>();
        Iterator<BankRecord> iterator = source.iterator();
        while(iterator.hasNext()) {
            BankRecord record = iterator.next();
            if (record.name.toLowerCase().contains(query)) {
                result.add(new BankRecord(record.id, record.name, record.enquiry, record.customer, record.image));
            }
        }
        return result;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cursor is null when the query failed, and the helper is closed in either case.
        if (cursor != null) cursor.close();
        dbHelper.close();
    }
}
