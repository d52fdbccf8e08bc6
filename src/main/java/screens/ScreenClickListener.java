/*
 * Gives AdManager a lambda that starts the SIM info grid, so the screen opens only when AdManager
 * runs that callback.
 */
package screens;

import android.content.Intent;
import android.view.View;

import com.fensavan.callerid.name.location.admanager.AdManager;
import com.fensavan.callerid.name.location.appData.SIMCardInfo.ATCINL_SIMCardInfoSub;
import com.fensavan.callerid.name.location.appData.SIMCardInfo.SIMInfo.ATCINL_SIMInfo;

/**
 * SIM card info menu button. Mode 1, the only one used, shows an interstitial and then opens the
 * SIM info grid.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final int mode;
    public final ATCINL_SIMCardInfoSub activity;

    public ScreenClickListener(ATCINL_SIMCardInfoSub activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The Intent is built inside the callback, using the same activity that hosts the ad.
        AdManager.showInterstitialAd(activity, () -> activity.startActivity(new Intent(activity, ATCINL_SIMInfo.class)));
    }
}
