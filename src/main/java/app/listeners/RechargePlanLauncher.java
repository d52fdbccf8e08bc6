package app.listeners;

import android.content.Intent;

import app.ads.AdCloseCallback;
import com.fensavan.callerid.name.location.appData.ATCINL_StartActivity;
import com.fensavan.callerid.name.location.appData.RechargePlan.ATCINL_RechargePlan;

/**
 * Callback handed to AdManager. onAdClosed() only starts the recharge plan screen from the start
 * activity.
 */
public final class RechargePlanLauncher implements AdCloseCallback {
    public final ATCINL_StartActivity activity;

    public RechargePlanLauncher(ATCINL_StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        activity.startActivity(new Intent(activity, ATCINL_RechargePlan.class));
    }
}
