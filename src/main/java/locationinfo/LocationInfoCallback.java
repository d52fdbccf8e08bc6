/*
 * Defers opening a traffic map until the interstitial closes, using an implicit view intent rather
 * than an in-app screen.
 */
package locationinfo;

import android.content.Intent;
import android.net.Uri;

import app.ads.AdCloseCallback;
import com.fensavan.callerid.name.location.appData.LocationInfo.ATCINL_LocationInfoSub;

/**
 * Callback handed to AdManager for the traffic finder. onAdClosed() opens a maps view with the
 * traffic layer through the Maps URL.
 */
public final class LocationInfoCallback implements AdCloseCallback {
    public final ATCINL_LocationInfoSub activity;

    public LocationInfoCallback(ATCINL_LocationInfoSub activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        // No package is set, so the system picks whichever app handles the map address, such as a
        // maps app or a browser.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.google.com/maps/@?api=1&map_action=map&layer=traffic")));
    }
}
