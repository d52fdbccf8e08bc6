/*
 * Routes a click by mode. Mode 0 asks the AdManager singleton to show an interstitial from the
 * start activity, with a SimCardInfoLauncher whose onAdClosed opens ATCINL_SIMCardInfoSub. Any
 * other mode runs back navigation on the location info sub screen. Each branch casts owner, so the
 * mode decides which activity type owner must be.
 */
package app.listeners;

import android.view.View;

import com.fensavan.callerid.name.location.admanager.AdManager;
import com.fensavan.callerid.name.location.appData.ATCINL_StartActivity;
import com.fensavan.callerid.name.location.appData.LocationInfo.ATCINL_LocationInfoSub;
import androidx.appcompat.app.AppCompatActivity;

public final class AdSimCardInfoClickListener implements View.OnClickListener {
    public final int mode;
    public final AppCompatActivity owner;

    public AdSimCardInfoClickListener(AppCompatActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                ATCINL_StartActivity sa = (ATCINL_StartActivity) owner;
                // getClass() throws NullPointerException on a null owner before AdManager is
                // reached.
                sa.getClass();
                AdManager adManager = AdManager.getInstance();
                adManager.showInterstitialAd(sa, new SimCardInfoLauncher(sa));
                break;
            default:
                ATCINL_LocationInfoSub lis = (ATCINL_LocationInfoSub) owner;
                lis.onBackPressed();
                break;
        }
    }
}
