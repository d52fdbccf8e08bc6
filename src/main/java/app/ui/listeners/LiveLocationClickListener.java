/*
 * Click listener whose action depends on kind. Kind 0 shows an interstitial ad on the compass
 * screen and opens telescope mode when it closes. Kind 1 presses back on the live-location screen.
 * Any other value presses back on the USSD-details screen.
 */
package app.ui.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fensavan.callerid.name.location.admanager.AdManager;
import com.fensavan.callerid.name.location.appData.Compass.ATCINL_CompassSub;
import com.fensavan.callerid.name.location.appData.NumberLocator.MobileNumberLocator.ATCINL_LiveLocation;
import com.fensavan.callerid.name.location.appData.SIMCardInfo.USSDInfo.ATCINL_USSDDetails;

public final class LiveLocationClickListener implements View.OnClickListener {
    public final AppCompatActivity target;
    // selects which activity type target is
    public final int kind;

    /**
     * kind must match the activity type passed, or onClick throws ClassCastException.
     */
    public LiveLocationClickListener(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View p1) {
        switch (kind) {
            case 0: {
                ATCINL_CompassSub act = (ATCINL_CompassSub) target;
                // TelescopeModeLauncher starts the activity after the ad closes.
                AdManager.getInstance().showInterstitialAd(act, new TelescopeModeLauncher(act));
                break;
            }
            case 1: {
                ATCINL_LiveLocation act = (ATCINL_LiveLocation) target;
                act.onBackPressed();
                break;
            }
            // Every kind other than 0 and 1 lands here.
            default: {
                ATCINL_USSDDetails act = (ATCINL_USSDDetails) target;
                act.onBackPressed();
                break;
            }
        }
    }
}
