// Stand-in for the removeLocationUpdates call (com.google.android.gms.location internal): run by GoogleApiClientImpl.execute.
package com.google.android.gms.internal.location;

import com.google.android.gms.common.api.internal.GoogleApiClientImpl;
import com.google.android.gms.location.LocationListener;

public class RemoveLocationUpdatesCall {
    public final GoogleApiClientImpl client;
    public final LocationListener listener;

    public RemoveLocationUpdatesCall(GoogleApiClientImpl client, LocationListener listener) {
        this.client = client;
        this.listener = listener;
    }

    /** Stops the fixes going to the listener. */
    public void run() {
        client.removeLocationUpdates(listener);
    }
}
