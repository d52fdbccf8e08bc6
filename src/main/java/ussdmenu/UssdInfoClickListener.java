/*
 * Gives AdManager a lambda that starts the USSD grid from the host activity. The Intent is built
 * inside it, so nothing opens until AdManager runs the callback.
 */
package ussdmenu;

import android.content.Intent;
import android.view.View;

import com.fensavan.callerid.name.location.admanager.AdManager;
import com.fensavan.callerid.name.location.appData.SIMCardInfo.ATCINL_SIMCardInfoSub;
import com.fensavan.callerid.name.location.appData.SIMCardInfo.USSDInfo.ATCINL_USSDInfo;

/**
 * SIM card info menu button: shows an interstitial and then opens the USSD info grid.
 */
public final class UssdInfoClickListener implements View.OnClickListener {
    public final ATCINL_SIMCardInfoSub activity;

    public UssdInfoClickListener(ATCINL_SIMCardInfoSub activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AdManager.showInterstitialAd(activity, () -> activity.startActivity(new Intent(activity, ATCINL_USSDInfo.class)));
    }
}
