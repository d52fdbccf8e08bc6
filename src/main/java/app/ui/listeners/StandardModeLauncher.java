package app.ui.listeners;

import android.content.Intent;

import com.fensavan.callerid.name.location.appData.Compass.ATCINL_CompassSub;
import com.fensavan.callerid.name.location.appData.Compass.Standard.ATCINL_StandardMode;

import app.ads.AdCloseCallback;

/**
 * Callback for showInterstitialAd: when the ad is closed it opens standard mode from the compass
 * screen.
 */
public final class StandardModeLauncher implements AdCloseCallback {
    public final ATCINL_CompassSub compass;

    public StandardModeLauncher(ATCINL_CompassSub compass) {
        this.compass = compass;
    }

    @Override
    public final void onAdClosed() {
        compass.startActivity(new Intent(compass, ATCINL_StandardMode.class));
    }
}
