/*
 * Shows lookup details for the number passed in the "number" extra and offers call, SMS and map
 * actions. onCreate shows ads, opens a CodeDatabase kept as adHelper, wires the buttons to onClick
 * and starts NumberLookupTask. That task posts a SearchUiRunnable to the main thread, waits 100
 * ms, and in onPostExecute shows a toast when callins is empty. The map action waits for an
 * interstitial to close and then opens ATCINL_LiveLocation with the latitude, longitude and
 * areaName fields as extras.
 */
package com.fensavan.callerid.name.location.appData.NumberLocator.MobileNumberLocator;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fensavan.callerid.name.location.R;
import com.fensavan.callerid.name.location.admanager.AdManager;

import app.ads.AdCloseCallback;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import handlers.BackClickListener;

import locator.SearchUiRunnable;

import database.CodeDatabase;

import java.util.ArrayList;

public class ATCINL_SerchDetails extends AppCompatActivity implements View.OnClickListener {

    public CodeDatabase adHelper;
    public ImageView ivback;
    public TextView tvnumber, carrier, location, valid;
    public TextView btnmap, btncall, btnmessage;
    public ImageView addbtn;
    public ArrayList callins;
    public String areaName;
    public String number;
    public String latitude;
    public String longitude;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.atcinl_searchdetails);

        AdManager.getInstance().showAd(ATCINL_SerchDetails.this);
        AdManager.getInstance().showNativeAd(ATCINL_SerchDetails.this, (FrameLayout) findViewById(R.id.admobNativesmall));

        adHelper = new CodeDatabase(this);
        adHelper.openDatabase();

        // This is null if the launching intent has no "number" extra. It is used unchanged in the
        // tel: and sms: URIs below.
        number = getIntent().getStringExtra("number");
        ivback = (ImageView) findViewById(R.id.ivback);
        TextView tvtitle = (TextView) findViewById(R.id.tvtitle);
        tvtitle.setText("Search Details");

        // Back taps go to BackClickListener, not to onClick.
        ivback.setOnClickListener(new BackClickListener(this, 1));

        tvnumber = (TextView) findViewById(R.id.tvnumber);
        carrier = (TextView) findViewById(R.id.tvcarrier);
        location = (TextView) findViewById(R.id.tvlocation);
        valid = (TextView) findViewById(R.id.tvvalid);

        btnmap = (TextView) findViewById(R.id.btnmap);
        btncall = (TextView) findViewById(R.id.btncall);
        btnmessage = (TextView) findViewById(R.id.btnmessage);
        addbtn = (ImageView) findViewById(R.id.btnadd);

        btnmap.setOnClickListener(this);
        btncall.setOnClickListener(this);
        btnmessage.setOnClickListener(this);
        addbtn.setOnClickListener(this);

        new NumberLookupTask().execute(new Void[0]);
    }

    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btncall:
                // ACTION_CALL places the call directly, so without CALL_PHONE the tap asks for it
                // instead.
                if (ContextCompat.checkSelfPermission(this, "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
                    // Request code 1 identifies this request in the permission result; this tap
                    // ends without placing a call.
                    ActivityCompat.requestPermissions(this, new String[]{"android.permission.CALL_PHONE"}, 1);
                    return;
                }
                Intent intent = new Intent("android.intent.action.CALL");
                // For a number of 98765 the URI is tel:98765, and the dialer calls it straight
                // away.
                intent.setData(Uri.parse("tel:" + this.number));
                startActivity(intent);
                return;
            case R.id.btnmap:

                // The extras are built inside the callback, so they take the field values at the
                // moment the ad closes.
                AdManager.getInstance().showInterstitialAd(ATCINL_SerchDetails.this, new AdCloseCallback() {
                    @Override
                    public void onAdClosed() {

                        Intent intent = new Intent(ATCINL_SerchDetails.this, ATCINL_LiveLocation.class);
                        // String concatenation turns a null field into the text "null", so
                        // ATCINL_LiveLocation never receives a null extra from here.
                        intent.putExtra("lat", "" + latitude);
                        intent.putExtra("lng", "" + longitude);
                        intent.putExtra("area", "" + areaName);
                        startActivity(intent);
                    }
                });

                return;
            case R.id.btnmessage:
                Intent smsIntent = new Intent("android.intent.action.SENDTO");
                smsIntent.setType("text/plain");
                // SENDTO with an sms: URI addresses the message to the number; the chooser lets
                // the user pick the app each time.
                smsIntent.setData(Uri.parse("sms:" + this.number));
                startActivity(Intent.createChooser(smsIntent, "Complete action using"));
                return;
            // Any other id does nothing.
            default:
                return;
        }

    }


    /**
     * Runs the lookup on the main thread even though it is an AsyncTask: doInBackground only posts
     * SearchUiRunnable with runOnUiThread and then sleeps.
     */
    public final class NumberLookupTask extends AsyncTask<Void, Void, Void> {

        /** Lets locator.SearchUiRunnable, in another package, reach the activity. */
        public final ATCINL_SerchDetails owner = ATCINL_SerchDetails.this;

        @Override
        protected Void doInBackground(Void... params) {

            try {
                // Posting from the background thread queues the runnable on the main thread before
                // onPostExecute is queued, so the runnable runs first; the 100 ms sleep adds more
                // lead.
                runOnUiThread(new SearchUiRunnable(this));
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

            // callins must be set by this point; if it is still null, size() throws a
            // NullPointerException on the main thread.
            if (callins.size() == 0)
                Toast.makeText(ATCINL_SerchDetails.this, "Number Not Found", Toast.LENGTH_SHORT).show();

        }

        @Override
        protected void onPreExecute() {

        }
    }
}
