/*
 * Gates two launches behind an interstitial from the AdManager singleton. Mode 0 uses the start
 * activity with a BankInfoLauncher, whose onAdClosed opens ATCINL_BankInfo. Any other mode uses
 * the location info sub screen and an AdLocationInfoCallback built from that same activity.
 * Because each branch casts owner, a mode paired with the wrong activity type fails with
 * ClassCastException.
 */
package app.listeners;

import android.view.View;

import com.fensavan.callerid.name.location.admanager.AdManager;
import com.fensavan.callerid.name.location.appData.ATCINL_StartActivity;
import com.fensavan.callerid.name.location.appData.LocationInfo.ATCINL_LocationInfoSub;
import androidx.appcompat.app.AppCompatActivity;
import locationinfo.AdLocationInfoCallback;

public final class AdGatedLaunchClickListener implements View.OnClickListener {
    public final int mode;
    public final AppCompatActivity owner;

    public AdGatedLaunchClickListener(AppCompatActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                ATCINL_StartActivity sa = (ATCINL_StartActivity) owner;
                // getClass() throws NullPointerException on a null owner, ahead of the ad call.
                sa.getClass();
                AdManager adManager = AdManager.getInstance();
                adManager.showInterstitialAd(sa, new BankInfoLauncher(sa));
                break;
            default:
                ATCINL_LocationInfoSub ali = (ATCINL_LocationInfoSub) owner;
                // Same null guard for the location info owner.
                ali.getClass();
                AdManager adManager1 = AdManager.getInstance();
                adManager1.showInterstitialAd(ali, new AdLocationInfoCallback(ali));
                break;
        }
    }
}
