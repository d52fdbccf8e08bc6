/*
 * Search screen that finds STD code data either by city name or by STD code. onCreate opens the
 * database, fills the autocomplete field from getAutoCompleteItems, and attaches change listeners
 * to the two radio buttons. A start tap runs CitySearchTask when radiotype is true and
 * StdSearchTask otherwise. Each task ends in onPostExecute, which shows a toast when its result
 * list is empty. Otherwise it shows an interstitial whose close callback, CityResultLauncher or
 * StdResultLauncher, opens ATCINL_STDCodeDetails with the first result.
 */
package com.fensavan.callerid.name.location.appData.NumberLocator.STDCodeInfo;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.fensavan.callerid.name.location.R;
import com.fensavan.callerid.name.location.admanager.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import stdcode.CityLookupRunnable;
import stdcode.CityRadioChangeListener;
import stdcode.StdRadioChangeListener;

import database.CodeDatabase;

import model.CodeRecord;

import java.util.ArrayList;

public class ATCINL_STDCodeInfo extends AppCompatActivity implements View.OnClickListener {

    public ImageView ivback;
    public TextView tvStart;
    public AutoCompleteTextView edtSearch;
    public RadioButton radioCity, radioSTD;
    public String query;
    public String[] fixedData;
    public String[] stdcode;
    public CodeDatabase stdCodeDb;

    public ArrayList<CodeRecord> cityResults;
    public ArrayList<CodeRecord> stdResults;
    /**
     * It starts true, so a start tap runs the city search until something sets it to false.
     */
    public Boolean radiotype = true;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN shifts the window instead of resizing it when the keyboard opens, which keeps
        // the search field in view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.atcinl_stdcodeinfo);

        AdManager.getInstance().showAd(ATCINL_STDCodeInfo.this);
        AdManager.getInstance().showBannerAd(ATCINL_STDCodeInfo.this, (FrameLayout) findViewById(R.id.admobNative));

        stdCodeDb = new CodeDatabase(ATCINL_STDCodeInfo.this);
        stdCodeDb.openDatabase();

        ivback = (ImageView) findViewById(R.id.ivback);
        TextView tvtitle = (TextView) findViewById(R.id.tvtitle);
        tvtitle.setText("STD Code Info");

        edtSearch = (AutoCompleteTextView) findViewById(R.id.edtsearch);
        tvStart = (TextView) findViewById(R.id.tvStart);
        radioCity = (RadioButton) findViewById(R.id.radiocity);
        radioSTD = (RadioButton) findViewById(R.id.radioSTD);

        ivback.setOnClickListener(this);
        tvStart.setOnClickListener(this);

        // stdCodeDb is replaced here by a fresh instance, and the autocomplete items and the STD
        // code lookup go through this second object.
        stdCodeDb = new CodeDatabase(this);
        fixedData = stdCodeDb.getAutoCompleteItems();
        // The adapter offers fixedData entries as typing suggestions, and each row uses the
        // atcinl_stdisdautocomplete layout.
        edtSearch.setAdapter(new ArrayAdapter<String>(ATCINL_STDCodeInfo.this, R.layout.atcinl_stdisdautocomplete, fixedData));


        radioCity.setOnCheckedChangeListener(new CityRadioChangeListener(this));
        radioSTD.setOnCheckedChangeListener(new StdRadioChangeListener(this));

    }


    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ivback:
                onBackPressed();
                return;
            case R.id.tvStart:
                query = edtSearch.getText().toString().trim();
                // The check runs on the trimmed text, so input made only of spaces counts as
                // empty.
                if (TextUtils.isEmpty(query)) {
                    Toast.makeText(this, "Enter City/STD Code", Toast.LENGTH_SHORT).show();
                    return;
                }

                // radiotype true runs the city search; false runs the STD code search.
                if (radiotype) {

                    new CitySearchTask().execute(new Void[0]);
                } else {
                    new StdSearchTask().execute(new Void[0]);
                }
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 2);
                return;
            default:
                return;
        }
    }


    /**
     * Does the city lookup through CityLookupRunnable on the main thread; doInBackground only
     * posts that runnable and sleeps 100 ms.
     */
    public final class CitySearchTask extends AsyncTask<Void, Void, Void> {

        /**
         * Exposed so that CityResultLauncher and stdcode.CityLookupRunnable, separate classes, can
         * reach the activity.
         */
        public final ATCINL_STDCodeInfo owner = ATCINL_STDCodeInfo.this;

        @Override
        protected Void doInBackground(Void... params) {

            try {
                // The runnable is queued on the main thread before onPostExecute, so whatever it
                // writes is in place when onPostExecute reads stdResults.
                runOnUiThread(new CityLookupRunnable(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The city search reports through stdResults; that list must be non-null here, or
            // size() throws.
            if (stdResults.size() == 0) {
                Toast.makeText(ATCINL_STDCodeInfo.this, "No data found!", Toast.LENGTH_SHORT).show();
            } else {
                // CityResultLauncher opens the details screen only after the ad closes.
                AdManager.getInstance().showInterstitialAd(ATCINL_STDCodeInfo.this, new CityResultLauncher(this));
            }
        }

        @Override
        protected void onPreExecute() {
        }
    }

    public final class StdSearchTask extends AsyncTask<Void, Void, Void> {

        /**
         * Package-private, so StdResultLauncher in the same package can reach the activity.
         */
        final ATCINL_STDCodeInfo owner = ATCINL_STDCodeInfo.this;

        @Override
        protected Void doInBackground(Void... params) {

            try {
                // The empty list is assigned first. If findByStdCode then throws, cityResults is
                // still non-null and onPostExecute shows "No data found!" instead of failing.
                cityResults = new ArrayList<>();
                // Unlike the city search, this lookup runs on the background thread itself, using
                // the query field set by the tap.
                cityResults = stdCodeDb.findByStdCode(query);
            } catch (Exception e) {
                e.printStackTrace();

            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // Only a non-empty list reaches StdResultLauncher, which reads element 0 when the ad
            // closes.
            if (cityResults.size() == 0) {
                Toast.makeText(ATCINL_STDCodeInfo.this, "No data found!", Toast.LENGTH_SHORT).show();
            } else {
                AdManager.getInstance().showInterstitialAd(ATCINL_STDCodeInfo.this, new StdResultLauncher(this));
            }
        }

        @Override
        protected void onPreExecute() {
        }
    }
}
