package app.listeners;

import android.content.Intent;

import app.ads.AdCloseCallback;
import com.fensavan.callerid.name.location.appData.ATCINL_StartActivity;
import com.fensavan.callerid.name.location.appData.LocationInfo.ATCINL_LocationInfoSub;

/**
 * Callback handed to AdManager. onAdClosed() only starts the location info sub screen from the start
 * activity.
 */
public final class LocationInfoLauncher implements AdCloseCallback {
    public final ATCINL_StartActivity activity;

    public LocationInfoLauncher(ATCINL_StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        activity.startActivity(new Intent(activity, ATCINL_LocationInfoSub.class));
    }
}
