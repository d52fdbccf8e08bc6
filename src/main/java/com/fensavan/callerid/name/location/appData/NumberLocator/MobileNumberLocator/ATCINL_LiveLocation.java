/*
 * Shows a map screen for a location passed in through the launching intent. onCreate loads the
 * layout and an ad, reads the lat, lng and area extras into public fields, and asks the map
 * fragment for its map. onMapReady then runs once the map exists: it warns when no network is
 * active, turns on the zoom controls, and sets a MapInitCallback built from this activity and the
 * map as the map-loaded callback. Of the GoogleApiClient callbacks, onConnected builds a
 * LocationRequest and the failed and suspended callbacks do nothing.
 */
package com.fensavan.callerid.name.location.appData.NumberLocator.MobileNumberLocator;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fensavan.callerid.name.location.R;
import com.fensavan.callerid.name.location.admanager.AdManager;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportMapFragment;

import app.ui.listeners.LiveLocationClickListener;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.OnMapLoadedCallbackWrapper;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.maps.UiSettings;

import com.google.android.gms.common.ConnectionResult;

import locator.MapInitCallback;

public class ATCINL_LiveLocation extends AppCompatActivity implements OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    public ImageView ivback;
    public LocationRequest locationRequest;

    public String lat, lng, area;
    public Intent intent;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.atcinl_livelocation);

        AdManager.getInstance().showAd(ATCINL_LiveLocation.this);

        ivback = (ImageView) findViewById(R.id.ivback);

        TextView tvtitle = (TextView) findViewById(R.id.tvtitle);
        tvtitle.setText("Live Location");
        // getStringExtra returns null for a missing key, so lat, lng or area can each be null
        // after this block; the exception is only logged.
        try {
            intent = getIntent();
            lat = intent.getStringExtra("lat");
            lng = intent.getStringExtra("lng");
            area = intent.getStringExtra("area");

        } catch (Exception e) {
            e.printStackTrace();
        }

        ((SupportMapFragment)getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        ivback.setOnClickListener(new LiveLocationClickListener(this, 1));

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        try {

            ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
            // A missing or disconnected network only shows a toast; the map setup below still
            // runs.
            if (!(networkInfo != null && networkInfo.isConnectedOrConnecting())) {
                Toast.makeText(this, "Please connect your internet to view the Maps ", Toast.LENGTH_LONG).show();
            }

            // Fetch the map's UI settings, creating them on first use
            UiSettings uiSettings;
            try {
                // The settings object is cached on googleMap.uiSettings, so later calls reuse it instead of
                // building a new one.
                if (googleMap.uiSettings == null) {
                    googleMap.uiSettings = new UiSettings(googleMap.delegate.getUiSettings());
                }
                uiSettings = googleMap.uiSettings;
            } catch (RemoteException e) {
                // Each RemoteException is rethrown unchecked and then logged by the outer catch,
                // so a failed step skips the rest of the setup without crashing the activity.
                throw new RuntimeRemoteException(e);
            }
            try {
                uiSettings.delegate.setZoomControlsEnabled(true);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }

            // Register MapInitCallback with the map
            MapInitCallback callback = new MapInitCallback(this, googleMap);
            try {
                // The wrapper lets the map notify MapInitCallback when loading finishes; the
                // callback was given both this activity and the map.
                googleMap.delegate.setOnMapLoadedCallback(new OnMapLoadedCallbackWrapper(callback));
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        locationRequest = new LocationRequest();
        // Both intervals are in milliseconds, so 1000 asks for about one update a second at most
        // and at least.
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(1000);
        locationRequest.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY;
    }

    /**
     * Left empty, so a failed connection is ignored.
     */
    @Override
    public void onConnectionFailed(ConnectionResult result) {
    }

    @Override
    public void onConnectionSuspended(int i) {
    }
}
