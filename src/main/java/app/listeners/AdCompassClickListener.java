/*
 * Routes a click by mode. Mode 0 asks the AdManager singleton to show an interstitial from the
 * start activity, handing it a CompassLauncher whose onAdClosed opens ATCINL_CompassSub. Any other
 * mode sends back navigation to the standard-mode compass screen. Each branch casts owner, so
 * owner's runtime type must match the mode or a ClassCastException is thrown.
 */
package app.listeners;

import android.view.View;

import com.fensavan.callerid.name.location.admanager.AdManager;
import com.fensavan.callerid.name.location.appData.ATCINL_StartActivity;
import com.fensavan.callerid.name.location.appData.Compass.Standard.ATCINL_StandardMode;
import androidx.appcompat.app.AppCompatActivity;

public final class AdCompassClickListener implements View.OnClickListener {
    public final int mode;
    public final AppCompatActivity owner;

    public AdCompassClickListener(AppCompatActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                ATCINL_StartActivity sa = (ATCINL_StartActivity) owner;
                // getClass() throws NullPointerException on a null owner, so no ad request is
                // made.
                sa.getClass();
                AdManager adManager = AdManager.getInstance();
                adManager.showInterstitialAd(sa, new CompassLauncher(sa));
                break;
            default:
                ATCINL_StandardMode sm = (ATCINL_StandardMode) owner;
                sm.onBackPressed();
                break;
        }
    }
}
