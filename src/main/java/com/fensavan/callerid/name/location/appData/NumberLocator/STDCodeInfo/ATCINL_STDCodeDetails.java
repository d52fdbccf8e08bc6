/*
 * Shows one STD code result passed in by the STD code search: val1 is the code, val2 the city, and
 * the country line is fixed text. The copy and share buttons build the same message from what the
 * TextViews show. One puts it on the clipboard and the other hands it to a share chooser. The back
 * image uses MultiModeClickListener, not onClick.
 */
package com.fensavan.callerid.name.location.appData.NumberLocator.STDCodeInfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fensavan.callerid.name.location.R;
import com.fensavan.callerid.name.location.admanager.AdManager;

import app.listeners.MultiModeClickListener;

import androidx.appcompat.app.AppCompatActivity;

public class ATCINL_STDCodeDetails extends AppCompatActivity  implements View.OnClickListener {

    public ImageView ivback;
    public TextView stdCode;
    public TextView cityname, country;
    public TextView btncopy,btnshare;
    public Intent intent;

    public String copy;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.atcinl_stddetails);

        AdManager.getInstance().showAd(ATCINL_STDCodeDetails.this);
        AdManager.getInstance().showNativeAd(ATCINL_STDCodeDetails.this, (FrameLayout) findViewById(R.id.admobNativesmall));

        ivback = (ImageView) findViewById(R.id.ivback);
        TextView tvtitle = (TextView) findViewById(R.id.tvtitle);
        tvtitle.setText("STD Code Details");
        ivback.setOnClickListener(new MultiModeClickListener(this, 2));

        stdCode = (TextView) findViewById(R.id.tvstd);
        cityname = (TextView) findViewById(R.id.tvcity);
        country = (TextView) findViewById(R.id.tvcountry);

        btncopy = (TextView) findViewById(R.id.btncopy);
        btnshare = (TextView) findViewById(R.id.btnshare);

        btncopy.setOnClickListener(this);
        btnshare.setOnClickListener(this);

        intent = getIntent();
        // The leading 0 is added here, so val1 "22" shows as "022"; a missing val1 shows "0null".
        stdCode.setText("0"+intent.getStringExtra("val1"));
        cityname.setText(intent.getStringExtra("val2"));
        // The country is not read from the intent; every result shows the same text.
        country.setText("India");

    }



    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btncopy:

                // The message is read from the views rather than the extras, so the copied text
                // matches the screen, including the added leading zero.
                copy = "Caller ID\nDownload App Click here: https://play.google.com/store/apps/details?id=YOUR_APP_ID" + "\nSTD Code : " + stdCode.getText().toString().trim() + "\nCity Name : " + cityname.getText().toString().trim();

                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

                // The first argument is only the clip's label; the second is the text that is
                // pasted.
                ClipData clip = ClipData.newPlainText("MobileNumberTracker", "" + copy);

                clipboard.setPrimaryClip(clip);
                Toast.makeText(ATCINL_STDCodeDetails.this, "STD Code Details Copy", Toast.LENGTH_SHORT).show();

                break;

            case R.id.btnshare:

                // The share message is built the same way as the copy message, so both buttons
                // send the same text.
                copy = "Caller ID\nDownload App Click here: https://play.google.com/store/apps/details?id=YOUR_APP_ID" + "\nSTD Code : " + stdCode.getText().toString().trim() + "\nCity Name : " + cityname.getText().toString().trim();

                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("text/*");
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "" + copy);
                startActivity(Intent.createChooser(emailIntent, "Share Details using"));

                break;

        }
    }

}
