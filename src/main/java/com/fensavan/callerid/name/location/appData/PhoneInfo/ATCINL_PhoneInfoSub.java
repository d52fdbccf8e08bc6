/*
 * Shows the phone-info menu screen: it inflates its layout, requests an ad and a banner through
 * AdManager, and hands the back icon and the two menu buttons to listener objects that each
 * receive this activity.
 */
package com.fensavan.callerid.name.location.appData.PhoneInfo;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fensavan.callerid.name.location.R;
import com.fensavan.callerid.name.location.admanager.AdManager;

import g3.AudioBackListener;
import g3.RingtoneSelectListener;

import systeminfo.SystemInfoClickListener;

import androidx.appcompat.app.AppCompatActivity;

public class ATCINL_PhoneInfoSub extends AppCompatActivity {


    public static final int DEFAULT_VALUE = 0;


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.atcinl_phoneinfosub);

        ImageView ivback = findViewById(R.id.ivback);
        ivback.setOnClickListener(new AudioBackListener(this, 2));

        AdManager.getInstance().showAd(ATCINL_PhoneInfoSub.this);


        AdManager.getInstance().showBannerAd(ATCINL_PhoneInfoSub.this, (FrameLayout) findViewById(R.id.admobNative));

        findViewById(R.id.btnsysteminfo).setOnClickListener(new SystemInfoClickListener(this));
        findViewById(R.id.btndevideinfo).setOnClickListener(new RingtoneSelectListener(this, 2));
    }


}
