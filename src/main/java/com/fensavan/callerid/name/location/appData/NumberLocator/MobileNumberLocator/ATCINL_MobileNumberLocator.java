/*
 * Screen where the user types a mobile number to look up. onCreate shows ads, opens a
 * CodeDatabase, and sends taps on the back image and the start text to onClick. A start tap trims
 * the input and rejects anything shorter than four characters. Otherwise it shows an interstitial
 * ad whose close callback opens ATCINL_SerchDetails with the number as the "number" extra, and
 * then hides the keyboard.
 */
package com.fensavan.callerid.name.location.appData.NumberLocator.MobileNumberLocator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fensavan.callerid.name.location.R;
import com.fensavan.callerid.name.location.admanager.AdManager;
import com.fensavan.callerid.name.location.appData.NumberLocator.countrypicker.CountryCodePicker;

import app.ads.AdCloseCallback;

import state.AppState;

import androidx.appcompat.app.AppCompatActivity;

import database.CodeDatabase;

public class ATCINL_MobileNumberLocator extends AppCompatActivity implements View.OnClickListener {

    public CountryCodePicker ccp;
    public TextView tvStart;
    public ImageView ivback;
    public EditText edtSearchavailable;

    public String number;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.atcinl_mobilenumberlocator);

        AdManager.getInstance().showAd(ATCINL_MobileNumberLocator.this);
        AdManager.getInstance().showBannerAd(ATCINL_MobileNumberLocator.this, (FrameLayout) findViewById(R.id.admobNative));

        // The CodeDatabase object is dropped right after openDatabase; nothing here keeps a
        // reference to it.
        new CodeDatabase(ATCINL_MobileNumberLocator.this).openDatabase();

        ivback = (ImageView) findViewById(R.id.ivback);
        TextView tvtitle = (TextView) findViewById(R.id.tvtitle);
        tvtitle.setText("Mobile Number Locator");

        ccp = (CountryCodePicker) findViewById(R.id.edtcountrycode);
        edtSearchavailable = (EditText) findViewById(R.id.edtsearchnumber);
        tvStart = (TextView) findViewById(R.id.tvStart);

        ivback.setOnClickListener(this);
        tvStart.setOnClickListener(this);
    }

    public void onClick(View v) {
        int id = v.getId();
        // Only the ivback and tvStart ids act; any other id does nothing.
        if (id != R.id.ivback) {
            if (id == R.id.tvStart) {
                ccp.getSelectedCountryCode();

                // The text is trimmed before the length check, so "  123 " counts as length 3 and
                // is rejected, while "98765" passes.
                this.number = edtSearchavailable.getText().toString().trim();
                if (this.number.length() < 4) {
                    Toast.makeText(this, "Please enter valid mobile number", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    if (TextUtils.isEmpty(this.number)) {
                        Toast.makeText(this, "Please enter search number", Toast.LENGTH_SHORT).show();
                        this.edtSearchavailable.requestFocus();
                    } else if (this.number.equals("")) {
                        Toast.makeText(this, "Number Not Found", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // The callback reads the number field when the ad closes, not when it
                        // opens. A later tap that changes the field therefore changes the number
                        // that is sent.
                        AdManager.getInstance().showInterstitialAd(ATCINL_MobileNumberLocator.this, new AdCloseCallback() {
                            @Override
                            public void onAdClosed() {
                                AppState.adShowing = false;
                                Intent intent = new Intent(ATCINL_MobileNumberLocator.this, ATCINL_SerchDetails.class);
                                // The details screen reads this extra under the same "number" key,
                                // so the two must match.
                                intent.putExtra("number", number);
                                startActivity(intent);
                            }
                        });
                    }

                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 2);
                }
            }
        } else {
            // The back image goes through onBackPressed, which here only calls the superclass.
            onBackPressed();
        }
    }

}
