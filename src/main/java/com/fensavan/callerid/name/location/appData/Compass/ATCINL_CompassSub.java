/*
 * Shows a compass menu screen: it inflates its layout, calls the ad manager for a full ad and a
 * native ad, and attaches a click listener to the back icon and to each of four mode buttons. All
 * setup happens once in onCreate, and every listener receives this activity.
 */
package com.fensavan.callerid.name.location.appData.Compass;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fensavan.callerid.name.location.R;
import com.fensavan.callerid.name.location.admanager.AdManager;

import base.BaseActivity;

import app.ui.listeners.ActionClickListener;
import app.ui.listeners.BackPressClickListener;
import app.ui.listeners.CameraAdClickListener;
import app.ui.listeners.LiveLocationClickListener;
import app.ui.listeners.NightAdClickListener;

public class ATCINL_CompassSub extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.atcinl_compasssub);

        ImageView imageView = findViewById(R.id.ivback);
        imageView.setOnClickListener(new BackPressClickListener(this, 0));

        // Both ad calls go through the shared AdManager instance, and the native ad is placed into
        // the admobNativesmall frame looked up next.
        AdManager.getInstance().showAd(this);
        FrameLayout frameLayout = findViewById(R.id.admobNativesmall);
        AdManager.getInstance().showNativeAd(this, frameLayout);

        findViewById(R.id.btnstandardmode).setOnClickListener(new ActionClickListener(this, 0));
        findViewById(R.id.btncameramode).setOnClickListener(new CameraAdClickListener(this));
        findViewById(R.id.btnnightmode).setOnClickListener(new NightAdClickListener(this));
        findViewById(R.id.btntelescopemode).setOnClickListener(new LiveLocationClickListener(this, 0));
    }

    @Override

    public final void onBackPressed() {
        super.onBackPressed();
    }
}
