/*
 * Looks up code records in one of two modes, chosen by radio buttons whose listeners get this
 * activity. Start reads and trims the input and rejects empty text. It then runs CodeLookupTask
 * while isCountryMode is true and CityLookupTask otherwise. Each task fills the shared results
 * list off the UI thread. Back on the UI thread it either shows "No data found!" or shows an
 * interstitial ad. The ad's close callback reads searchText and results to open
 * ATCINL_ISDCodeDetails, so both fields must stay unchanged until the ad closes.
 */
package com.fensavan.callerid.name.location.appData.NumberLocator.ISDCodeInfo;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.fensavan.callerid.name.location.R;
import com.fensavan.callerid.name.location.admanager.AdManager;

import base.BaseActivity;

import lookup.CountryToggleListener;
import lookup.IsdToggleListener;

import database.CodeDatabase;

import java.util.ArrayList;

public class ATCINL_ISDCodeInfo extends BaseActivity implements View.OnClickListener {


    /**
     * Defaults to true, so Start uses CodeLookupTask until this public field is changed; the radio
     * listeners are given this activity and can reach it.
     */
    public Boolean isCountryMode = Boolean.valueOf(true);
    /**
     * A raw list shared by the lookup tasks and the result handlers; the handlers cast element 0
     * to CodeRecord.
     */
    public ArrayList results;
    public RadioButton countryRadio, isdRadio;
    public CodeDatabase database;
    public ImageView iv;
    public AutoCompleteTextView searchInput;
    public TextView startButton;
    public String searchText;

    public String[] suggestions;
    public String[] countryNames;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN shifts the window so the focused input stays visible above the keyboard,
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.atcinl_isdcodeinfo);
        
        AdManager.getInstance().showAd(this);
        
        // A banner ad, not a native one, is placed into this layout's admobNative view.
        AdManager.getInstance().showBannerAd(ATCINL_ISDCodeInfo.this, findViewById(R.id.admobNative));
        


        database = new CodeDatabase(this);
        database.initialize();

        iv = findViewById(R.id.ivback);
        ((TextView) findViewById( R.id.tvtitle)).setText("ISD Code Info");
        searchInput =  findViewById(R.id.edtsearch);
        startButton =  findViewById( R.id.tvStart);
        countryRadio =  findViewById( R.id.radiocoutry);
        isdRadio =  findViewById( R.id.radioISD);
        iv.setOnClickListener(this);
        startButton.setOnClickListener(this);
        database = new CodeDatabase(this);
        // The autocomplete entries are the database's country names, shown with the
        // atcinl_stdisdautocomplete row layout.
        suggestions = database.getCountryNames();
         ArrayAdapter<String> searchAdapter = new ArrayAdapter<String>(this, R.layout.atcinl_stdisdautocomplete, suggestions);
         searchInput.setAdapter(searchAdapter);
        countryRadio.setOnCheckedChangeListener(new CountryToggleListener(this));
        isdRadio.setOnCheckedChangeListener(new IsdToggleListener(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivback:
                onBackPressed();
                return;
            
            case R.id.tvStart:
                // Trimming makes input of only spaces count as empty. The value is kept in a field
                // because the tasks and result handlers read it later.
                searchText = searchInput.getText().toString().trim();
                if (TextUtils.isEmpty(searchText)) {
                    Toast.makeText(this, "Enter Find By City/STD Code", Toast.LENGTH_SHORT).show();
                    return;
                }
                // In country mode the text goes to searchByCode; otherwise it goes to
                // searchByCity.
                if (isCountryMode.booleanValue()) {
                    new CodeLookupTask().execute();
                } else {
                    new CityLookupTask().execute();
                }
                
                //hide keyboard
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                // hideSoftInputFromWindow needs the focused view's window token. HIDE_NOT_ALWAYS
                // hides the keyboard unless it was shown with SHOW_FORCED.
                View currentFocusedView = ATCINL_ISDCodeInfo.this.getCurrentFocus();
                imm.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                return;


            default:
                return;
        }
    }

    public final class CodeLookupTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
        }

        @Override
        public Void doInBackground(Void... voids) {
            try {
                results = new ArrayList();
                // If the query throws, results stays the empty list made just above, so
                // onPostExecute shows "No data found!".
                results = database.searchByCode(searchText);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // A short pause of 100 ms before the result is delivered.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            // onPostExecute runs on the UI thread, so the toast and the ad call are made from
            // there.
            if (results.size() == 0) {
                Toast.makeText(ATCINL_ISDCodeInfo.this, "No data found!", Toast.LENGTH_SHORT).show();
                return;
            }
            // Only a non-empty result reaches the ad, so CodeResultHandler's results.get(0) has an
            // element to read once the ad closes.
            AdManager.getInstance().showInterstitialAd(ATCINL_ISDCodeInfo.this, new CodeResultHandler(ATCINL_ISDCodeInfo.this));

        }
    }

    public final class CityLookupTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
        }

        @Override
        public Void doInBackground(Void... voids) {
            try {
                results = new ArrayList();
                // Same flow as CodeLookupTask, but with searchByCity; an exception here also
                // leaves an empty list.
                results = database.searchByCity(searchText);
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
        public void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            if (results.size() == 0) {
                Toast.makeText(ATCINL_ISDCodeInfo.this, "No data found!", Toast.LENGTH_SHORT).show();
                return;
            }
            // CityResultHandler likewise relies on results holding at least one record.
            AdManager.getInstance().showInterstitialAd(ATCINL_ISDCodeInfo.this, new CityResultHandler(ATCINL_ISDCodeInfo.this));
        }
    }

}
