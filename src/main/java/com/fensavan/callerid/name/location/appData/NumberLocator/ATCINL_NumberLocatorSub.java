/*
 * Builds the number-locator menu screen. It sets the layout and asks the shared ad manager for a
 * full ad and a small native ad. It then wires the back image and four buttons to listener objects
 * from other packages, and each listener is given this activity so it can act from it.
 */
package com.fensavan.callerid.name.location.appData.NumberLocator;

import android.os.Bundle;
import android.widget.ImageView;

import com.fensavan.callerid.name.location.R;
import com.fensavan.callerid.name.location.admanager.AdManager;

import handlers.BackClickListener;
import h3.CheckBalanceBackListener;
import h3.CheckBalanceListener;

import base.BaseActivity;

import locator.CallHistoryClickListener;
import locator.MobileLocatorClickListener;

public class ATCINL_NumberLocatorSub extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.atcinl_numberlocatorsub );

        ImageView iv = findViewById(R.id.ivback);
        iv.setOnClickListener(new BackClickListener(this, 1));

        // Both ad requests go through the one AdManager instance, and the native ad is placed into
        // this layout's admobNativesmall view.
        AdManager.getInstance().showAd(this);
        AdManager.getInstance().showNativeAd(ATCINL_NumberLocatorSub.this, findViewById(R.id.admobNativesmall));
        
        // Each button gets its own listener instance, built with this activity; the back listener
        // and two of the others also get the value 1.
        findViewById(R.id.btnmobilenumberlocator).setOnClickListener(new MobileLocatorClickListener(this));
        findViewById(R.id.btncallhistory).setOnClickListener(new CallHistoryClickListener(this));
        findViewById(R.id.btnstdcodeinfo).setOnClickListener(new CheckBalanceBackListener(this, 1 ));
        findViewById(R.id.btnisdcodeinfo).setOnClickListener(new CheckBalanceListener(this, 1));
        
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
