/*
 * A full-screen closing prompt that requests an ad and a banner when it opens, then routes three
 * buttons. Rate opens this app's store page. Yes finishes this activity and those below it with
 * the same affinity. No shows an interstitial and moves on to AD_ThirdScreen after it closes. The
 * back key does nothing here, so the buttons are the only way off this screen.
 */
package com.fensavan.callerid.name.location.ACT;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.ads.AdCloseCallback;

import base.BaseActivity;

import com.fensavan.callerid.name.location.R;

import com.fensavan.callerid.name.location.admanager.AdManager;

public class AD_FifthScreen extends BaseActivity implements View.OnClickListener {

    public LinearLayout yes, no, rate;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.ad_activity_fifth_screen);
        AdManager.getInstance().showAd(this);

        AdManager.getInstance().showBannerAd(this, findViewById(R.id.admobNative));

        rate = (LinearLayout) findViewById(R.id.rate);
        yes = (LinearLayout) findViewById(R.id.yes);
        no = (LinearLayout) findViewById(R.id.no);


        rate.setOnClickListener(this);
        yes.setOnClickListener(this);
        no.setOnClickListener(this);

    }

    @Override
    public final void onBackPressed() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.rate:

                // Builds the store's market details URI from whatever package name this app runs
                // under.
                Uri uri = Uri.parse(new StringBuilder().append("market://details?id=").append(getPackageName()).toString());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.yes:

                finishAffinity();
                break;
            case R.id.no:

                // Navigation happens only inside onAdClosed, so it depends on AdManager calling
                // back. This activity is not finished and stays on the back stack under
                // AD_ThirdScreen.
                AdManager.getInstance().showInterstitialAd(this, new AdCloseCallback() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(AD_FifthScreen.this, AD_ThirdScreen.class));



                    }
                });

                break;
        }
    }
}
