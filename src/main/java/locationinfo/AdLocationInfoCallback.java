/*
 * Defers navigation to the current address screen until AdManager signals that the ad is gone; it
 * holds the menu activity only to start the screen from it.
 */
package locationinfo;

import android.content.Intent;

import app.ads.AdCloseCallback;
import com.fensavan.callerid.name.location.appData.LocationInfo.ATCINL_LocationInfoSub;
import com.fensavan.callerid.name.location.appData.LocationInfo.CurrentAddress.ATCINL_CurrentAddress;

/**
 * Callback handed to AdManager. onAdClosed() starts the current address screen from the location
 * info menu.
 */
public final class AdLocationInfoCallback implements AdCloseCallback {
    public final ATCINL_LocationInfoSub activity;

    public AdLocationInfoCallback(ATCINL_LocationInfoSub activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        // The intent is explicit, so only the app's own current address activity is started.
        activity.startActivity(new Intent(activity, ATCINL_CurrentAddress.class));
    }
}
