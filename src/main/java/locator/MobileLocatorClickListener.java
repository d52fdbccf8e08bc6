/*
 * Gives AdManager a lambda that starts the mobile number locator, so the screen opens only when
 * AdManager runs that callback, not on the click itself.
 */
package locator;

import android.content.Intent;
import android.view.View;

import com.fensavan.callerid.name.location.admanager.AdManager;
import com.fensavan.callerid.name.location.appData.NumberLocator.ATCINL_NumberLocatorSub;
import com.fensavan.callerid.name.location.appData.NumberLocator.MobileNumberLocator.ATCINL_MobileNumberLocator;

/**
 * Number locator menu button: shows an interstitial and then opens the mobile number locator.
 */
public final class MobileLocatorClickListener implements View.OnClickListener {
    /**
     * Hosts the ad and supplies the context for the Intent.
     */
    public final ATCINL_NumberLocatorSub activity;

    public MobileLocatorClickListener(ATCINL_NumberLocatorSub activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AdManager.showInterstitialAd(activity, () -> activity.startActivity(new Intent(activity, ATCINL_MobileNumberLocator.class)));
    }
}
