/*
 * Gives AdManager a lambda that starts system info, so the screen opens only when AdManager
 * invokes that callback.
 */
package systeminfo;

import android.content.Intent;
import android.view.View;

import com.fensavan.callerid.name.location.admanager.AdManager;
import com.fensavan.callerid.name.location.appData.PhoneInfo.ATCINL_PhoneInfoSub;
import com.fensavan.callerid.name.location.appData.PhoneInfo.SystemInfo.ATCINL_SystemInfo;

/**
 * Phone info menu button: shows an interstitial and then opens system info.
 */
public final class SystemInfoClickListener implements View.OnClickListener {
    /**
     * Serves both as the ad's host and as the context of the Intent.
     */
    public final ATCINL_PhoneInfoSub activity;

    public SystemInfoClickListener(ATCINL_PhoneInfoSub activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AdManager.showInterstitialAd(activity, () -> activity.startActivity(new Intent(activity, ATCINL_SystemInfo.class)));
    }
}
