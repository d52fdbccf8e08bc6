/*
 * Shows one ISD code and one country name, read from the launching Intent's "val1" and "val2"
 * extras, and lets the user copy or share them. Both buttons go to onClick, which builds the same
 * text from the two TextViews: a heading with a download link, then "Country Name : " and "ISD
 * Code : " lines holding the trimmed values. The copy case puts that text on the clipboard; the
 * share case sends it through a chooser. The back image uses an ActionClickListener given this
 * activity.
 */
package com.fensavan.callerid.name.location.appData.NumberLocator.ISDCodeInfo;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import text.TextBuilder;

import com.fensavan.callerid.name.location.R;
import com.fensavan.callerid.name.location.admanager.AdManager;

import app.ui.listeners.ActionClickListener;

import base.BaseActivity;

public class ATCINL_ISDCodeDetails extends BaseActivity implements View.OnClickListener{

    public ImageView iv;
    public TextView isdView, countryView, copyButton, shareButton;
    public Intent intent;

    public String detailsText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.atcinl_isddetails);

        AdManager.getInstance().showAd(this);
        
        AdManager.getInstance().showNativeAd(ATCINL_ISDCodeDetails.this, findViewById(R.id.admobNativesmall));

        iv = findViewById(R.id.ivback);
        ((TextView) findViewById( R.id.tvtitle)).setText( "ISD Code Details");
        iv.setOnClickListener(new ActionClickListener(this, 1));
        countryView =  findViewById(R.id.tvcountry);
        isdView =  findViewById(R.id.tvisd);
        copyButton =  findViewById( R.id.btncopy);
        shareButton =  findViewById(R.id.btnshare);
        copyButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        intent = getIntent();
        // A missing extra gives null, and setText(null) shows empty text.
        isdView.setText( intent.getStringExtra("val1"));
        countryView.setText(intent.getStringExtra("val2"));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btncopy:
                // The text is rebuilt on each click from what the views show, not from the intent.
                // For example, country "India" and code "+91" give the lines "Country Name :
                // India" and "ISD Code : +91".
                detailsText = TextBuilder.of("Caller ID\nDownload App Click here: https://play.google.com/store/apps/details?id=com.example.app\nCountry Name : ").append(countryView.getText().toString().trim()).append("\nISD Code : ").append(isdView.getText().toString().trim()).toString();
                ((ClipboardManager) getSystemService(Activity.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText("MobileNumberTracker", TextBuilder.of("").append(detailsText).toString()));
                // The clipboard entry is labelled "MobileNumberTracker" and holds the same string
                // built above.
                Toast.makeText(this, "ISD Code Details Copy", Toast.LENGTH_SHORT).show();
                return;
            
            case R.id.btnshare:
                detailsText = TextBuilder.of("Caller ID\nDownload App Click here: https://play.google.com/store/apps/details?id=com.example.app\nCountry Name : ").append(countryView.getText().toString().trim()).append("\nISD Code : ").append(isdView.getText().toString().trim()).toString();
                Intent share = new Intent("android.intent.action.SEND");
                share.setType("text/*");
                share.putExtra("android.intent.extra.TEXT", detailsText);
                startActivity(Intent.createChooser(share, "Share Details using"));
                
            // After the chooser starts, the share case continues into default, which just returns.
            default:
                return;
        }
    }
}
