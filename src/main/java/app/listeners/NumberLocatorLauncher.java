package app.listeners;

import android.content.Intent;

import app.ads.AdCloseCallback;
import com.fensavan.callerid.name.location.appData.ATCINL_StartActivity;
import com.fensavan.callerid.name.location.appData.NumberLocator.ATCINL_NumberLocatorSub;

/**
 * Callback handed to AdManager. onAdClosed() only starts the number locator sub screen from the start
 * activity.
 */
public final class NumberLocatorLauncher implements AdCloseCallback {
    public final ATCINL_StartActivity activity;

    public NumberLocatorLauncher(ATCINL_StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        activity.startActivity(new Intent(activity, ATCINL_NumberLocatorSub.class));
    }
}
