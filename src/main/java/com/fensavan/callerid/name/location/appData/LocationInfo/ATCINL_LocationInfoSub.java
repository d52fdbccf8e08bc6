/*
 * Shows a location-info menu screen. onCreate sets the layout, then gives the back arrow and two
 * buttons their own listener classes, each built with this activity and a flag of 1. AdManager is
 * asked for a full ad and for a banner placed in the admobNative frame.
 */
package com.fensavan.callerid.name.location.appData.LocationInfo;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fensavan.callerid.name.location.R;
import com.fensavan.callerid.name.location.admanager.AdManager;

import app.listeners.AdRechargeLaunchClickListener;
import app.listeners.AdSimCardInfoClickListener;
import app.listeners.AdGatedLaunchClickListener;

import androidx.appcompat.app.AppCompatActivity;

public class ATCINL_LocationInfoSub extends AppCompatActivity {
    /**
     * Only ever used as DEFAULT_FLAG + 1, so every listener here receives 1.
     */
    public static final int DEFAULT_FLAG = 0;

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.atcinl_locationinfosub);
        ((ImageView) findViewById(R.id.ivback)).setOnClickListener(
                new AdSimCardInfoClickListener(
                        this,
                        DEFAULT_FLAG + 1
                )
        );
        AdManager.getInstance().showAd(this);
        // The banner goes into the admobNative FrameLayout from this screen's layout.
        AdManager.getInstance().showBannerAd(this, (FrameLayout)findViewById(R.id.admobNative));
        this.findViewById(R.id.btncurrentaddress).setOnClickListener(new AdGatedLaunchClickListener(this,DEFAULT_FLAG+1));
        this.findViewById(R.id.btntrafficfinder).setOnClickListener(new AdRechargeLaunchClickListener(this,DEFAULT_FLAG+1));
    }

    /**
     * Adds nothing to the default back handling.
     */
    public final void onBackPressed() {
        super.onBackPressed();
    }

}
