package app.listeners;

import android.content.Intent;

import app.ads.AdCloseCallback;
import com.fensavan.callerid.name.location.appData.ATCINL_StartActivity;
import com.fensavan.callerid.name.location.appData.Compass.ATCINL_CompassSub;

/**
 * Callback handed to AdManager. onAdClosed() only starts the compass sub screen from the start
 * activity.
 */
public final class CompassLauncher implements AdCloseCallback {
    public final ATCINL_StartActivity activity;

    public CompassLauncher(ATCINL_StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        activity.startActivity(new Intent(activity, ATCINL_CompassSub.class));
    }
}
