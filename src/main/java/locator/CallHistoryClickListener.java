/*
 * Click handler on the number locator menu that asks AdManager to show an interstitial and passes
 * a lambda that starts the call history screen.
 */
package locator;

import android.content.Intent;
import android.view.View;

import com.fensavan.callerid.name.location.admanager.AdManager;
import com.fensavan.callerid.name.location.appData.NumberLocator.ATCINL_NumberLocatorSub;
import com.fensavan.callerid.name.location.appData.NumberLocator.CallHistory.ATCINL_CallHistory;

/**
 * Number locator menu button: shows an interstitial and then opens the call history.
 */
public final class CallHistoryClickListener implements View.OnClickListener {
    public final ATCINL_NumberLocatorSub activity;

    public CallHistoryClickListener(ATCINL_NumberLocatorSub activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The lambda captures the menu activity, so the new screen is started from it once the ad
        // flow calls back.
        AdManager.showInterstitialAd(activity, () -> activity.startActivity(new Intent(activity, ATCINL_CallHistory.class)));
    }
}
