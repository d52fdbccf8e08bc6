// Stand-in for LocationServices (com.google.android.gms.location): its API token and FusedLocationApi.
package com.google.android.gms.location;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.GoogleApiClientImpl;

public class LocationServices {
    public static final Api API = new Api("LocationServices.API");
    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();

    public static final class FusedLocationProviderApi {
        /** Fixes go to the listener on the main thread until removed. */
        public void requestLocationUpdates(GoogleApiClientImpl client, LocationRequest request, LocationListener listener) {
            client.requestLocationUpdates(request, listener);
        }
    }
}
