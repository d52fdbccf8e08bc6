package app.listeners;

import android.content.Intent;

import app.ads.AdCloseCallback;
import com.fensavan.callerid.name.location.appData.ATCINL_StartActivity;
import com.fensavan.callerid.name.location.appData.SIMCardInfo.ATCINL_SIMCardInfoSub;

/**
 * Callback handed to AdManager. onAdClosed() only starts the SIM card info screen from the start
 * activity.
 */
public final class SimCardInfoLauncher implements AdCloseCallback {
    public final ATCINL_StartActivity activity;

    public SimCardInfoLauncher(ATCINL_StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        activity.startActivity(new Intent(activity, ATCINL_SIMCardInfoSub.class));
    }
}
