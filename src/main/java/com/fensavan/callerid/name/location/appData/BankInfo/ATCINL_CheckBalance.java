/*
 * Shows one bank's enquiry and customer numbers, taken from the launching intent, with a button
 * for each. onCreate loads ads and finds the views. onResume reads the extras, fills in the title
 * and numbers, and attaches both button listeners each time the screen comes back. placeCall is
 * the public way to dial a number, and it asks for CALL_PHONE first when that permission is
 * missing.
 */
package com.fensavan.callerid.name.location.appData.BankInfo;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.fensavan.callerid.name.location.R;
import com.fensavan.callerid.name.location.admanager.AdManager;

import h3.CallHistoryBackListener;
import h3.CheckBalanceBackListener;
import h3.CheckBalanceListener;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class ATCINL_CheckBalance extends AppCompatActivity
{
    public static final int DEFAULT_CODE = 0;

    public ImageView checkBalanceButton;
    public ImageView checkCustomerButton;
    public TextView balanceNumberView;
    public TextView customerNumberView;
    public TextView titleView;
    public String enquiry;
    public String customerNumber;
    public String bankName;

    @Override
    public final void onCreate(Bundle atcinl_appsActivity)
    {
        super.onCreate(atcinl_appsActivity);
        setContentView(R.layout.atcinl_checkbalance);

        AdManager.getInstance().showAd(this);

        AdManager.getInstance().showBannerAd(this, findViewById(R.id.admobNative));


        ImageView backButton = findViewById(R.id.ivback);
        backButton.setOnClickListener(new CheckBalanceBackListener(this, 0));

        checkBalanceButton = findViewById(R.id.checkBalance);
        checkCustomerButton = findViewById(R.id.checkCustomer);
        balanceNumberView = findViewById(R.id.balanceNumber);
        customerNumberView = findViewById(R.id.customerNumber);
        titleView = findViewById(R.id.tvtitle);

    }


    @Override
    public final void onResume()
    {
        super.onResume();

         // Looks the views up again; for this layout it gets the same views that onCreate found.
         checkBalanceButton = findViewById(R.id.checkBalance);
         checkCustomerButton = findViewById(R.id.checkCustomer);
         balanceNumberView = findViewById(R.id.balanceNumber);
         customerNumberView = findViewById(R.id.customerNumber);

         // The keys enquiry, customer, bankName and image must match the extras the caller puts in
         // the intent. image is read, but its value is dropped.
         enquiry = this.getIntent().getStringExtra("enquiry");
         customerNumber = this.getIntent().getStringExtra("customer");
         bankName = this.getIntent().getStringExtra("bankName");
        this.getIntent().getStringExtra("image");

        // A missing bankName gives null, which TextView shows as empty text.
        titleView.setText(bankName);

        // When a number extra is missing, the view keeps the text from the layout.
        if (enquiry != null)
        {
            balanceNumberView.setText(enquiry);
        }
        if (customerNumber != null)
        {
            customerNumberView.setText(customerNumber);
        }

        // Each resume replaces the earlier listeners with new ones, each given this activity.
        checkBalanceButton.setOnClickListener(new CheckBalanceListener(this, 0));
        checkCustomerButton.setOnClickListener(new CallHistoryBackListener(this, 0));
    }

    public final void placeCall(String number) {
        // ACTION_CALL places the call at once; without CALL_PHONE the tap asks for it.
        if (ContextCompat.checkSelfPermission(this, "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
            // Returns without dialling. This class does not handle the permission result, so once
            // the permission is granted the user must tap again to place the call.
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CALL_PHONE"}, 1);
            return;
        }
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number)));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
