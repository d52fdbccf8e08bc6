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

import g7.a_2;
import g7.c_2;
import g7.j_2;

import i7.d_2;

import j.h_2;
import j.r_2;

import com.google.android.gms.common.ConnectionResult;

import locator.MapInitCallback;

/**
 * Map screen that centres on the lat, lng and area extras passed in by ATCINL_SerchDetails.
 */
public class ATCINL_LiveLocation extends h_2 implements c_2, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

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
        // Missing extras leave these fields null. When ATCINL_SerchDetails starts this screen, a
        // null source arrives as the text "null", not as null.
        try {
            intent = getIntent();
            lat = intent.getStringExtra("lat");
            lng = intent.getStringExtra("lng");
            area = intent.getStringExtra("area");

        } catch (Exception e) {
            e.printStackTrace();
        }

        ((SupportMapFragment)A().C(R.id.map)).V(this);
        ivback.setOnClickListener(new LiveLocationClickListener(this, 1));

    }

    /**
     * Map setup. A failure at any step is logged by the outer catch, and the steps after it are
     * skipped, so MapInitCallback is never registered.
     */
    @Override
    public void e(a_2 aVar) {

        try {

            // Being offline only raises a warning. Map setup still goes ahead.
            ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
            if (!(networkInfo != null && networkInfo.isConnectedOrConnecting())) {
                Toast.makeText(this, "Please connect your internet to view the Maps ", Toast.LENGTH_LONG).show();
            }

            // Fetch the map's UI settings, creating them on first use
            r_2 uiSettings;
            try {
                // The settings object is cached on aVar.b, so later calls reuse it instead of
                // building a new one.
                if (aVar.b == null) {
                    aVar.b = new r_2(aVar.a.j1());
                }
                uiSettings = aVar.b;
            } catch (RemoteException e) {
                throw new d_2(e);
            }
            try {
                ((h7.d_2) uiSettings.a).M4();
            } catch (RemoteException e) {
                throw new d_2(e);
            }

            // Register MapInitCallback with the map
            MapInitCallback callback = new MapInitCallback(this, aVar);
            try {
                aVar.a.e4(new j_2(callback));
            } catch (RemoteException e) {
                throw new d_2(e);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call replaces the previous request. Both intervals are set to 1000.
     */
    @Override
    public void onConnected(Bundle bundle) {
        locationRequest = new LocationRequest();
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(1000);
        locationRequest.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY;
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
    }

    @Override
    public void onConnectionSuspended(int i) {
    }
}
