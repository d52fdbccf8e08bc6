/*
 * Reacts to a bank picked in the grid. The interstitial comes first, and the check-balance screen
 * is started only from the close callback, so it opens after the ad step finishes. The activity is
 * kept both to build the intent and to start it.
 */
package c3;

import android.content.Intent;

import com.fensavan.callerid.name.location.admanager.AdManager;
import com.fensavan.callerid.name.location.appData.BankInfo.ATCINL_BankInfo;
import com.fensavan.callerid.name.location.appData.BankInfo.ATCINL_CheckBalance;
import com.fensavan.callerid.name.location.appData.BankInfo.BankAdapter;

import h3.BankRecord;

/**
 * Bank grid callback: shows an interstitial and then opens check balance with the chosen bank's
 * numbers, name and image.
 */
public final class BankItemCallback implements BankAdapter.ItemListener {
    public final ATCINL_BankInfo activity;

    public BankItemCallback(ATCINL_BankInfo activity) {
        this.activity = activity;
    }

    public final void onBankSelected(BankRecord record) {
        AdManager.showInterstitialAd(activity, () -> {
            Intent intent = new Intent(activity, ATCINL_CheckBalance.class);
            // These four extra keys are how the record reaches ATCINL_CheckBalance; renaming one
            // here needs the same change wherever that screen reads it.
            intent.putExtra("enquiry", record.enquiry);
            intent.putExtra("customer", record.customer);
            intent.putExtra("bankName", record.name);
            intent.putExtra("image", record.image);
            activity.startActivity(intent);
        });
    }
}
