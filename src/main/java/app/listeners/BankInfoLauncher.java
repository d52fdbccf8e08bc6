package app.listeners;

import android.content.Intent;

import app.ads.AdCloseCallback;
import com.fensavan.callerid.name.location.appData.ATCINL_StartActivity;
import com.fensavan.callerid.name.location.appData.BankInfo.ATCINL_BankInfo;

/**
 * Callback handed to AdManager. onAdClosed() only starts the bank info screen from the start activity.
 */
public final class BankInfoLauncher implements AdCloseCallback {
    public final ATCINL_StartActivity activity;

    public BankInfoLauncher(ATCINL_StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        activity.startActivity(new Intent(activity, ATCINL_BankInfo.class));
    }
}
