// Stand-in for the GoogleApiClient implementation (com.google.android.gms.common.api.internal): location over android.location.LocationManager.
package l6;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class l0_2 extends GoogleApiClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final Context context;
    private final List<Api> apis;
    private final List<GoogleApiClient.b_2> callbacks;
    private final List<GoogleApiClient.c_2> failedListeners;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<f7.b_2, LocationListener> relays = new LinkedHashMap<>();
    private boolean connecting;
    private boolean connected;

    public l0_2(Context context, List<Api> apis, List<GoogleApiClient.b_2> callbacks,
                List<GoogleApiClient.c_2> failedListeners) {
        this.context = context;
        this.apis = new ArrayList<>(apis);
        this.callbacks = new ArrayList<>(callbacks);
        this.failedListeners = new ArrayList<>(failedListeners);
    }

    /** Connects on the main looper: onConnected (G2) on every callback, or onConnectionFailed (o) without a LocationManager. */
    @Override
    public void connect() {
        if (connected || connecting) {
            return;
        }
        connecting = true;
        handler.post(() -> {
            if (!connecting) {
                return;
            }
            connecting = false;
            if (locationManager() == null) {
                for (GoogleApiClient.c_2 listener : new ArrayList<>(failedListeners)) {
                    listener.o(new j6.b_2(j6.i_2.SERVICE_MISSING));
                }
                return;
            }
            connected = true;
            for (GoogleApiClient.b_2 callback : new ArrayList<>(callbacks)) {
                callback.G2(null);
            }
        });
    }

    /** Disconnects and stops every location update this client started. */
    @Override
    public void disconnect() {
        connecting = false;
        connected = false;
        for (f7.b_2 listener : new ArrayList<>(relays.keySet())) {
            removeLocationUpdates(listener);
        }
    }

    /** isConnected */
    public boolean g() {
        return connected;
    }

    /** execute: runs the call against this client. */
    public void d(b7.d_2 call) {
        call.a();
    }

    /**
     * Sends fixes of the gps and network providers to the listener on the main looper at the
     * request's interval, the newest last known fix first. A new request replaces the listener's old one.
     */
    public void requestLocationUpdates(LocationRequest request, f7.b_2 listener) {
        if (!apis.contains(f7.c_2.a)) {
            throw new IllegalStateException("GoogleApiClient is not configured to use LocationServices.API");
        }
        if (!connected) {
            throw new IllegalStateException("GoogleApiClient is not connected yet");
        }
        LocationManager manager = locationManager();
        removeLocationUpdates(listener);
        LocationListener relay = listener::onLocationChanged;
        relays.put(listener, relay);
        Location last = null;
        for (String provider : PROVIDERS) {
            if (!manager.getAllProviders().contains(provider)) {
                continue;
            }
            try {
                manager.requestLocationUpdates(provider, request.interval, 0f, relay, Looper.getMainLooper());
                Location known = manager.getLastKnownLocation(provider);
                if (known != null && (last == null || known.getTime() > last.getTime())) {
                    last = known;
                }
            } catch (SecurityException e) {
                // The granted permission does not cover this provider; the other one still serves.
            }
        }
        if (last != null) {
            Location first = last;
            handler.post(() -> {
                if (relays.get(listener) == relay) {
                    listener.onLocationChanged(first);
                }
            });
        }
    }

    /** removeLocationUpdates */
    public void removeLocationUpdates(f7.b_2 listener) {
        LocationListener relay = relays.remove(listener);
        if (relay != null) {
            locationManager().removeUpdates(relay);
        }
    }

    private LocationManager locationManager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }
}
