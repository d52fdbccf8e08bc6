/*
 * Shows the device's latitude, longitude and the reverse-geocoded city, state, country and address
 * lines. onCreate builds a GoogleApiClient and a one-minute location request. onStart connects and
 * onStop disconnects. Updates are requested from onConnected, and again from onResume when already
 * connected and permission holds. onPause removes them. Each fix reaches onLocationChanged, which
 * moves to a worker thread, geocodes, and posts the text to the UI thread. The six TextView fields
 * are only looked up in onResume when the gps provider is on, and fixes are shown only once they
 * are set.
 */
package com.fensavan.callerid.name.location.appData.LocationInfo.CurrentAddress;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.internal.location.RemoveLocationUpdatesCall;

import com.fensavan.callerid.name.location.R;
import com.fensavan.callerid.name.location.admanager.AdManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;

import dialogs.DialogCancelListener;
import dialogs.DialogEnableListener;

import com.google.android.gms.location.LocationServices;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.GooglePlayServicesUtilLight;

import java.text.DateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.google.android.gms.common.api.internal.GoogleApiClientImpl;

import g3.AudioBackListener;

public class ATCINL_CurrentAddress extends AppCompatActivity implements LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Set to 0 in the static block at the end, so the back listener receives 1.
     */
    public static final int DEFAULT_FLAG_VALUE;
    /**
     * Holds the latest Geocoder result, or null when the lookup threw or no fix was present.
     */
    public List<Address> addresses;
    public Location lastLocation;
    public LocationManager locationManager;
    public GoogleApiClientImpl googleApiClient;
    public LocationRequest locationRequest;
    /**
     * These six views stay null until onResume finds GPS enabled. While any is null,
     * onLocationChanged shows nothing.
     */
    public TextView longitudeView;
    public TextView latitudeView;
    public TextView cityView;
    public TextView stateView;
    public TextView countryView;
    public TextView addressLineView;
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.atcinl_currentaddress);
        AdManager.getInstance().showAd(this);
        AdManager.getInstance().showNativeAd(this, (FrameLayout)this.findViewById(R.id.admobNativesmall));
        // Any exception in setup is only printed, so the steps after the one that threw are
        // skipped.
        try {
            this.findViewById(R.id.ivback).setOnClickListener(new AudioBackListener(this, DEFAULT_FLAG_VALUE + 1));
            TextView tvTitle = findViewById(R.id.tvtitle);
            tvTitle.setText("Location Info");
            int availability = GooglePlayServicesUtilLight.isGooglePlayServicesAvailable(this, 12451000);
            if (availability != 0) {
                // A non-zero availability result is reported in a dialog. The code shown is 18
                // when isPlayServicesPossiblyUpdating returns true, and otherwise the result itself.
                int errorCode = GooglePlayServicesUtilLight.isPlayServicesPossiblyUpdating(this, availability) ? GooglePlayServicesUtilLight.SERVICE_UPDATING : availability;
                // Request code 0 and a null cancel listener are passed, so nothing reacts when the
                // dialog closes.
                GoogleApiAvailability.getInstance().getErrorDialog(this, errorCode, 0, null).show();
            }
            // Used only in onResume, to check whether the gps provider is enabled.
            this.locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            GoogleApiClient.Builder clientBuilder = new GoogleApiClient.Builder(this);
            clientBuilder.addApi(LocationServices.API);
            // Registers this activity for both callbacks, so a successful connect lands in
            // onConnected, which starts the updates.
            clientBuilder.connectionCallbacks.add(this);
            clientBuilder.connectionFailedListeners.add(this);
            this.googleApiClient = clientBuilder.build();
            this.locationRequest = new LocationRequest();
            // Both intervals are 60000 ms, one minute, so fixes are asked for once a minute and
            // not faster even when other apps receive them sooner.
            locationRequest.setInterval(60000L);
            locationRequest.setFastestInterval(60000L);
            locationRequest.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public final void onConnected(Bundle savedInstanceState) {
        // Updates are requested only when fine or coarse location permission check returns PERMISSION_GRANTED.
        // Otherwise no fixes arrive and the views stay blank.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            // This activity is the LocationListener, so each fix arrives in onLocationChanged.
            LocationServices.FusedLocationApi.requestLocationUpdates(this.googleApiClient, this.locationRequest, this);
        }
    }

    /**
     * A suspended connection is ignored. Updates resume only through a later onConnected.
     */
    @Override
    public final void onConnectionSuspended(int code) {
    }

    /**
     * A failed connection is ignored, with no retry or message, and the views simply stay blank.
     */
    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public final void onLocationChanged(Location location) {
        // Geocoding may wait on the network, so a fix that arrives on the main thread is handled
        // on a worker thread, and the views are set back on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Each fix delivered on the main thread starts one new thread, which re-enters this
            // method off the main looper and skips this branch.
            new Thread(() -> onLocationChanged(location)).start();
            return;
        }
        this.lastLocation = location;
        String timestamp = DateFormat.getTimeInstance().format(new Date());
        Location currentLocation = this.lastLocation;
        if (currentLocation != null) {
            String lat = String.valueOf(currentLocation.getLatitude());
            String lon = String.valueOf(this.lastLocation.getLongitude());
            Context context = this.getApplicationContext();
            Location geocodeLocation = this.lastLocation;
            String addressText = null;
            List<Address> fromLocation;
            if (geocodeLocation != null){
                try {
                    // Asks for at most one result in English, whatever the device locale.
                    fromLocation = (new Geocoder(context, Locale.ENGLISH)).getFromLocation(this.lastLocation.getLatitude(),
                            this.lastLocation.getLongitude(), 1);
                    this.addresses = fromLocation;
                } catch (Throwable e) {
                    e.printStackTrace();
                    fromLocation = null;
                }
            } else {
                fromLocation = null;
            }
            this.addresses = fromLocation;

            // Views are updated only when at least one address came back. An empty or failed
            // lookup leaves the previous text on screen.
            if (fromLocation != null && fromLocation.size() > 0) {
                Address address = this.addresses.get(0);
                String cityName = address.getLocality();
                String countryName = address.getCountryName();
                String state = address.getAdminArea();
                List<Address> addressList = this.addresses;
                if (addressList != null) {
                    if (addressList.size() > 0) {
                        Address currentAddress = this.addresses.get(0);
                        Map<String, String> addressLine = new LinkedHashMap<>();
                        addressLine.put("Address Line 0", currentAddress.getAddressLine(0));
                        addressLine.put("Address Line 1", currentAddress.getAddressLine(1));
                        addressLine.put("Address Line 2", currentAddress.getAddressLine(2));
                        addressLine.put("Address Line 3", currentAddress.getAddressLine(3));
                        // Missing lines are left out. The usual address has all its text in line 0.
                        addressLine.values().removeAll(Collections.singleton(null));
                        addressText = TextUtils.join("\n", addressLine.values());
                    }
                }
                // All six views must be non-null, meaning onResume found GPS enabled. Otherwise
                // the geocoded values are dropped for this fix.
                TextView latitudeView = this.latitudeView;
                if (latitudeView != null) {
                    TextView longitudeView = this.longitudeView;
                    if (longitudeView != null) {
                        TextView cityView = this.cityView;
                        if (cityView != null) {
                            TextView countryView = this.countryView;
                            if (countryView != null) {
                                TextView stateView = this.stateView;
                                if (stateView != null) {
                                    TextView addressLineView = this.addressLineView;
                                    if (addressLineView != null) {
                                        // Copied into a variable that is never reassigned, so the
                                        // lambda below can capture it.
                                        String shownText = addressText;
                                        // TextViews may only be touched on the UI thread, and this
                                        // method is now on the worker thread.
                                        runOnUiThread(() -> {
                                            latitudeView.setText((CharSequence) lat);
                                            longitudeView.setText((CharSequence) lon);
                                            countryView.setText((CharSequence) countryName);
                                            cityView.setText((CharSequence) cityName);
                                            stateView.setText((CharSequence) state);
                                            addressLineView.setText((CharSequence) shownText);
                                        });
                                    }
                                }
                            }
                        }
                    }
                }
            }

            new LatLng(this.lastLocation.getLatitude(), this.lastLocation.getLongitude());
        }

    }

    public final void onResume() {
        super.onResume();
        // The first request usually comes from onConnected, because connect is only started in
        // onStart. This branch restores updates after an onPause removed them while the client
        // stayed connected.
        if (this.googleApiClient.isConnected()
                && (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED)) {
            LocationServices.FusedLocationApi.requestLocationUpdates(this.googleApiClient, this.locationRequest, this);
        }

            // "gps" is the name of LocationManager.GPS_PROVIDER. Views are bound only when it is
            // enabled.
            if (this.locationManager.isProviderEnabled("gps")) {
                this.latitudeView = (TextView) this.findViewById(R.id.latitude);
                this.longitudeView = (TextView) this.findViewById(R.id.longitude);
                this.cityView = (TextView) this.findViewById(R.id.fieldCity);
                this.stateView = (TextView) this.findViewById(R.id.fieldState);
                this.addressLineView = (TextView) this.findViewById(R.id.fieldAddressLine);
                this.countryView = (TextView) this.findViewById(R.id.fieldCountry);
            } else {
                // The dialog cannot be dismissed by back or an outside tap, so the user must pick
                // Enable or Cancel. Cancel leaves the views unbound, so no fix is shown.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                AlertController.AlertParams params = dialogBuilder.P;
                params.mMessage = "GPS is disabled. Would you like to enable it?";
                params.mCancelable = false;
                DialogEnableListener enableListener = new DialogEnableListener(this);
                params.mPositiveButtonText = "Enable";
                params.mPositiveButtonListener = enableListener;
                DialogCancelListener cancelListener = DialogCancelListener.INSTANCE;
                params.mNegativeButtonText = "Cancel";
                params.mNegativeButtonListener = cancelListener;
                dialogBuilder.create().show();
        }

    }

    public final void onPause() {
        super.onPause();
        // Updates are removed only while connected. If the client is already disconnected, nothing
        // is sent.
        if (this.googleApiClient.isConnected()) {
            GoogleApiClientImpl client = this.googleApiClient;
            // The removal call is run on the same client that registered this listener, with this
            // activity as the listener to drop.
            client.execute(new RemoveLocationUpdatesCall(client, this));
        }
    }

    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public final void onStart() {
        super.onStart();
        // connect is asynchronous, and success arrives later in onConnected.
        this.googleApiClient.connect();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Pairs with the connect in onStart, so the client is connected only while the activity is
        // started.
        this.googleApiClient.disconnect();
    }

    static {
        // The only assignment of the blank final, made at class load.
        DEFAULT_FLAG_VALUE = 0;
    }

}
