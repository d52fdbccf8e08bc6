/*
 * On click, asks the AdManager singleton to show an interstitial from the stored start activity,
 * with a LocationInfoLauncher that opens ATCINL_LocationInfoSub when onAdClosed is called.
 */
package app.listeners;

import android.view.View;

import com.fensavan.callerid.name.location.admanager.AdManager;
import com.fensavan.callerid.name.location.appData.ATCINL_StartActivity;

public final class AdLocationInfoClickListener implements View.OnClickListener {
    public final ATCINL_StartActivity activity;

    public AdLocationInfoClickListener(ATCINL_StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ATCINL_StartActivity sa = activity;
        // getClass() throws NullPointerException if activity is null, so no ad call happens.
        sa.getClass();
        AdManager adManager = AdManager.getInstance();
        adManager.showInterstitialAd(sa, new LocationInfoLauncher(sa));
    }
}
