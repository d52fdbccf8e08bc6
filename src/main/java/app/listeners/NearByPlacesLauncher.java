package app.listeners;

import android.content.Intent;

import app.ads.AdCloseCallback;
import com.fensavan.callerid.name.location.appData.ATCINL_StartActivity;
import com.fensavan.callerid.name.location.appData.NearByPlace.ATCINL_NearByPlaces;

/**
 * Callback handed to AdManager. onAdClosed() only starts the nearby places screen from the start
 * activity.
 */
public final class NearByPlacesLauncher implements AdCloseCallback {
    public final ATCINL_StartActivity activity;

    public NearByPlacesLauncher(ATCINL_StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        activity.startActivity(new Intent(activity, ATCINL_NearByPlaces.class));
    }
}
