/*
 * Sets up a menu screen once in onCreate: inflates the layout, asks the shared AdManager for an ad
 * and for a native ad in admobNative, then gives the back icon and the two buttons their click
 * listeners. The screen keeps no state of its own.
 */
package com.fensavan.callerid.name.location.appData.SIMCardInfo;

import android.os.Bundle;
import android.widget.ImageView;

import com.fensavan.callerid.name.location.R;
import com.fensavan.callerid.name.location.admanager.AdManager;

import h3.CallHistoryBackListener;

import screens.ScreenClickListener;

import ussdmenu.UssdInfoClickListener;

import base.BaseActivity;

public class ATCINL_SIMCardInfoSub extends BaseActivity {
    public static final int DEFAULT_STATE = 0;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.atcinl_simcardinfosub);
        ImageView ivback = findViewById(R.id.ivback);
        // Each listener is given this activity; the integers 2 and 1 are passed as they stand, and
        // only the listener classes decide what they mean.
        ivback.setOnClickListener(new CallHistoryBackListener(this, 2));
        AdManager.getInstance().showAd(this);
        AdManager.getInstance().showNativeAd(this, findViewById(R.id.admobNative));
        findViewById(R.id.btnsiminfo).setOnClickListener(new ScreenClickListener(this, 1));
        findViewById(R.id.btnussdinfo).setOnClickListener(new UssdInfoClickListener(this));
    }
}
