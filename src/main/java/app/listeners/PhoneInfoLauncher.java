package app.listeners;

import android.content.Intent;

import app.ads.AdCloseCallback;
import com.fensavan.callerid.name.location.appData.ATCINL_StartActivity;
import com.fensavan.callerid.name.location.appData.PhoneInfo.ATCINL_PhoneInfoSub;

/**
 * Callback handed to AdManager. onAdClosed() only starts the phone info screen from the start
 * activity.
 */
public final class PhoneInfoLauncher implements AdCloseCallback {
    public final ATCINL_StartActivity activity;

    public PhoneInfoLauncher(ATCINL_StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        activity.startActivity(new Intent(activity, ATCINL_PhoneInfoSub.class));
    }
}
