// Stand-in for the GoogleApiClient implementation (com.google.android.gms.common.api.internal): location over android.location.LocationManager.
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.location.RemoveLocationUpdatesCall;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GoogleApiClientImpl extends GoogleApiClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final Context context;
    private final List<Api> apis;
    private final List<GoogleApiClient.ConnectionCallbacks> callbacks;
    private final List<GoogleApiClient.OnConnectionFailedListener> failedListeners;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<com.google.android.gms.location.LocationListener, LocationListener> relays = new LinkedHashMap<>();
    private boolean connecting;
    private boolean connected;

    public GoogleApiClientImpl(Context context, List<Api> apis, List<GoogleApiClient.ConnectionCallbacks> callbacks,
                List<GoogleApiClient.OnConnectionFailedListener> failedListeners) {
        this.context = context;
        this.apis = new ArrayList<>(apis);
        this.callbacks = new ArrayList<>(callbacks);
        this.failedListeners = new ArrayList<>(failedListeners);
    }

    /** Connects on the main looper: onConnected on every callback, or onConnectionFailed without a LocationManager. */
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
                for (GoogleApiClient.OnConnectionFailedListener listener : new ArrayList<>(failedListeners)) {
                    listener.onConnectionFailed(new ConnectionResult(GooglePlayServicesUtilLight.SERVICE_MISSING));
                }
                return;
            }
            connected = true;
            for (GoogleApiClient.ConnectionCallbacks callback : new ArrayList<>(callbacks)) {
                callback.onConnected(null);
            }
        });
    }

    /** Disconnects and stops every location update this client started. */
    @Override
    public void disconnect() {
        connecting = false;
        connected = false;
        for (com.google.android.gms.location.LocationListener listener : new ArrayList<>(relays.keySet())) {
            removeLocationUpdates(listener);
        }
    }

    public boolean isConnected() {
        return connected;
    }

    /** Runs the call against this client. */
    public void execute(RemoveLocationUpdatesCall call) {
        call.run();
    }

    /**
     * Sends fixes of the gps and network providers to the listener on the main looper at the
     * request's interval, the newest last known fix first. A new request replaces the listener's old one.
     */
    public void requestLocationUpdates(LocationRequest request, com.google.android.gms.location.LocationListener listener) {
        if (!apis.contains(LocationServices.API)) {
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
            // A missing location permission only skips the provider here, while the library's
            // request throws SecurityException.
            try {
                // Only the request's interval is used, so fastestInterval and priority have no
                // effect, unlike the fused provider.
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

    public void removeLocationUpdates(com.google.android.gms.location.LocationListener listener) {
        LocationListener relay = relays.remove(listener);
        if (relay != null) {
            locationManager().removeUpdates(relay);
        }
    }

    private LocationManager locationManager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }
}
