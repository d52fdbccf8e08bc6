package app.listeners;

import android.content.Intent;

import app.ads.AdCloseCallback;
import com.fensavan.callerid.name.location.appData.ATCINL_StartActivity;
import com.fensavan.callerid.name.location.appData.CallerInfo.ATCINL_CallerInfo;

/**
 * Callback handed to AdManager. onAdClosed() only starts the caller info screen from the start
 * activity.
 */
public final class CallerInfoLauncher implements AdCloseCallback {
    public final ATCINL_StartActivity activity;

    public CallerInfoLauncher(ATCINL_StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        activity.startActivity(new Intent(activity, ATCINL_CallerInfo.class));
    }
}
