/*
 * On click, shows an interstitial ad on the compass screen, and camera mode opens when the ad
 * closes.
 */
package app.ui.listeners;

import android.view.View;

import com.fensavan.callerid.name.location.admanager.AdManager;
import com.fensavan.callerid.name.location.appData.Compass.ATCINL_CompassSub;

public final class CameraAdClickListener implements View.OnClickListener {
    public final ATCINL_CompassSub compass;

    public CameraAdClickListener(ATCINL_CompassSub compass) {
        this.compass = compass;
    }

    @Override
    public final void onClick(View p1) {
        // Opening camera mode is left to CameraModeLauncher.
        AdManager.getInstance().showInterstitialAd(compass, new CameraModeLauncher(compass));
    }
}
