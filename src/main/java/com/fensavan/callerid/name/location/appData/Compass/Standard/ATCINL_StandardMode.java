/*
 * Shows a compass dial that turns with the phone's heading, plus a text label giving the heading
 * in degrees and as a compass direction. onCreate binds the views, shows an ad, warns with a toast
 * when the device reports no compass feature, and gets the SensorManager. That manager must be set
 * before onResume registers for orientation events and onPause unregisters them. Each sensor event
 * rounds the azimuth, writes the label, and animates compassImage from the angle stored in
 * currentAzimuth to the new one, then stores the new angle for the next event.
 */
package com.fensavan.callerid.name.location.appData.Compass.Standard;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fensavan.callerid.name.location.R;
import com.fensavan.callerid.name.location.admanager.AdManager;

import app.listeners.AdCompassClickListener;

import base.BaseActivity;

public class ATCINL_StandardMode extends BaseActivity implements SensorEventListener, LocationListener {
    /**
     * Angle the dial was last turned to, which is the negated rounded azimuth. It starts at 0, so
     * the first animation begins with the dial at rest.
     */
    public float currentAzimuth = 0.0f;
    public ImageView compassImage;
    public TextView headerText;
    public SensorManager sensorManager;
    public static final int ZERO = 0;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FEATURE_NO_TITLE has to be requested before setContentView, which is why it comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.atcinl_standardmode);
        AdManager.getInstance().getClass();
        AdManager.showAd(this);
        ((TextView) findViewById(R.id.tvtitle)).setText("Standard Mode");
        ((ImageView) findViewById(R.id.ivback)).setOnClickListener(new AdCompassClickListener(this, 1));
        this.compassImage = (ImageView) findViewById(R.id.CompassimageView);
        this.headerText = (TextView) findViewById(R.id.tvHeader);
        // A missing compass only produces a toast; setup goes on and the sensor is still requested
        // in onResume.
        if (!getPackageManager().hasSystemFeature("android.hardware.sensor.compass")) {
            getResources().getString(R.string.sensor);
            getResources().getString(R.string.devicehave);
            Toast.makeText(this, getResources().getString(R.string.notsuppor), Toast.LENGTH_LONG).show();
        }
        // onResume and onPause both use this manager, so it has to be set here in onCreate.
        this.sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    public final void onLocationChanged(Location location) {
        new StringBuilder().append(getResources().getString(R.string.lat)).append(location.getLatitude()).append(getResources().getString(R.string.long1)).append(location.getLongitude());
        throw null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // No events arrive while paused; onResume registers the listener again.
        this.sensorManager.unregisterListener(this);
    }

    @Override
    public final void onProviderDisabled(String provider) {
        getResources().getString(R.string.lat);
        getResources().getString(R.string.dis);
    }

    @Override
    public final void onProviderEnabled(String provider) {
        getResources().getString(R.string.lat);
        getResources().getString(R.string.ena);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // SENSOR_DELAY_GAME is fast enough for the dial to follow the phone smoothly.
        this.sensorManager.registerListener(this, this.sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        // values[0] of an orientation event is the azimuth in degrees. Rounding makes 44.6 into
        // 45.0, and appending a float keeps the ".0".
        float round = (float) Math.round(sensorEvent.values[0]);
        StringBuilder sb = new StringBuilder();
        sb.append(" ");
        sb.append(round);
        sb.append("°");
        // Map the rounded azimuth to one of the eight compass directions
        sb.append((round >= 23.0f && round <= 337.0f) ? (round > 22.0f && round < 68.0f) ? "NE" : (round > 67.0f && round < 113.0f) ? "E" : (round > 112.0f && round < 158.0f) ? "SE" : (round > 157.0f && round < 203.0f) ? "S" : (round > 202.0f && round < 248.0f) ? "SW" : (round > 247.0f && round < 293.0f) ? "W" : (round > 292.0f && round < 338.0f) ? "NW" : "" : "N");
        // For a rounded value of 45 the label reads " 45.0°NE". Values of 10 or 350 fall outside
        // 23 to 337 and read "N".
        this.headerText.setText(sb.toString());
        // The dial turns by the negative of the heading, so it rotates against the phone's turn.
        float azimuth = -round;
        // Pivot RELATIVE_TO_SELF with 0.5 and 0.5 rotates around the image centre. Starting from
        // the previous angle chains each turn onto the last.
        RotateAnimation rotateAnimation = new RotateAnimation(this.currentAzimuth, azimuth, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // 210 ms per step. Without setFillAfter(true), the image would jump back to its unrotated
        // state when each animation ends.
        rotateAnimation.setDuration(210);
        rotateAnimation.setFillAfter(true);
        this.compassImage.startAnimation(rotateAnimation);
        // The next event's animation starts from this angle.
        this.currentAzimuth = azimuth;
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
        getResources().getString(R.string.lat);
        getResources().getString(R.string.sta);
    }

    /**
     * Accuracy changes are ignored.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
