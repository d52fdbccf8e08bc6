/*
 * Click handler that, depending on the mode fixed at construction, either goes back or shows an
 * interstitial ad and then opens STD code info.
 */
package h3;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fensavan.callerid.name.location.admanager.AdManager;
import com.fensavan.callerid.name.location.appData.NumberLocator.ATCINL_NumberLocatorSub;
import com.fensavan.callerid.name.location.appData.NumberLocator.STDCodeInfo.ATCINL_STDCodeInfo;

/**
 * Mode 0 backs out of the check balance screen. Any other mode shows an interstitial on the number
 * locator menu and then opens STD code info.
 */
public final class CheckBalanceBackListener implements View.OnClickListener {
    public final int mode;
    public final Activity owner;

    public CheckBalanceBackListener(Activity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                owner.onBackPressed();
                break;
            default:
                // Non-zero modes require the number locator menu as owner; any other owner makes
                // this cast throw.
                ATCINL_NumberLocatorSub sub = (ATCINL_NumberLocatorSub) owner;
                // The lambda runs when AdManager reports the ad is finished, so STD code info
                // opens only after the ad.
                AdManager.showInterstitialAd(sub, () -> sub.startActivity(new Intent(sub, ATCINL_STDCodeInfo.class)));
                break;
        }
    }
}
