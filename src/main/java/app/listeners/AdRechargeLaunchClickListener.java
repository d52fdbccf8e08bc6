/*
 * Routes a click through an AdManager interstitial by mode. Mode 0 uses the start activity with a
 * RechargePlanLauncher, whose onAdClosed opens ATCINL_RechargePlan. Any other mode uses the
 * location info sub screen with a LocationInfoCallback built from it. The owner must be the
 * activity type its mode casts to, or the cast throws ClassCastException.
 */
package app.listeners;

import android.view.View;

import com.fensavan.callerid.name.location.admanager.AdManager;
import com.fensavan.callerid.name.location.appData.ATCINL_StartActivity;
import com.fensavan.callerid.name.location.appData.LocationInfo.ATCINL_LocationInfoSub;
import androidx.appcompat.app.AppCompatActivity;
import locationinfo.LocationInfoCallback;

public final class AdRechargeLaunchClickListener implements View.OnClickListener {
    public final int mode;
    public final AppCompatActivity owner;

    public AdRechargeLaunchClickListener(AppCompatActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                ATCINL_StartActivity sa = (ATCINL_StartActivity) owner;
                // getClass() throws NullPointerException on a null owner before the ad is
                // requested.
                sa.getClass();
                AdManager adManager = AdManager.getInstance();
                adManager.showInterstitialAd(sa, new RechargePlanLauncher(sa));
                break;
            default:
                ATCINL_LocationInfoSub ali = (ATCINL_LocationInfoSub) owner;
                // Same null guard for the location info owner.
                ali.getClass();
                AdManager adManager1 = AdManager.getInstance();
                adManager1.showInterstitialAd(ali, new LocationInfoCallback(ali));
                break;
        }
    }
}
