/*
 * Click listener whose action depends on kind and on which activity target is. Kind 0 shows an
 * interstitial ad on the compass screen and then opens standard mode. Kind 1 and every other value
 * press back on the ISD-code or SIM-info screen.
 */
package app.ui.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fensavan.callerid.name.location.admanager.AdManager;
import com.fensavan.callerid.name.location.appData.Compass.ATCINL_CompassSub;
import com.fensavan.callerid.name.location.appData.NumberLocator.ISDCodeInfo.ATCINL_ISDCodeDetails;
import com.fensavan.callerid.name.location.appData.SIMCardInfo.SIMInfo.ATCINL_SIMInfo;

public final class ActionClickListener implements View.OnClickListener {
    public final AppCompatActivity target;
    // selects which activity type target is
    public final int kind;

    /**
     * kind must match the activity type passed, or onClick throws ClassCastException.
     */
    public ActionClickListener(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View p1) {
        switch (kind) {
            case 0: {
                ATCINL_CompassSub act = (ATCINL_CompassSub) target;
                // The launch happens in StandardModeLauncher, which runs when the ad closes.
                AdManager.getInstance().showInterstitialAd(act, new StandardModeLauncher(act));
                break;
            }
            case 1: {
                ATCINL_ISDCodeDetails act = (ATCINL_ISDCodeDetails) target;
                act.onBackPressed();
                break;
            }
            // Every kind other than 0 and 1 lands here and casts target to ATCINL_SIMInfo.
            default: {
                ATCINL_SIMInfo act = (ATCINL_SIMInfo) target;
                act.onBackPressed();
                break;
            }
        }
    }
}
