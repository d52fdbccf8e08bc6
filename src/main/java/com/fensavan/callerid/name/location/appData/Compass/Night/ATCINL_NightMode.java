/*
 * Shows the same kind of camera-backed compass, but on a window dimmed to 10% brightness, with the
 * dial image tinted through a colour matrix. The surface callbacks open and release the camera,
 * and onResume and onPause bracket the orientation updates. Each reading rewrites the heading text
 * and rotates the dial. A permission result reopens the camera if the surface is already valid,
 * and the location provider callbacks write log lines.
 */
package com.fensavan.callerid.name.location.appData.Compass.Night;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fensavan.callerid.name.location.R;
import com.fensavan.callerid.name.location.admanager.AdManager;

import base.BaseActivity;

import app.listeners.MultiModeClickListener;
import app.listeners.OnBackPressClickListener;

public class ATCINL_NightMode extends BaseActivity implements SensorEventListener, LocationListener, SurfaceHolder.Callback {


    public Camera camera;
    public SurfaceHolder previewHolder;
    public TextView headingText;
    public ImageView compassImage;
    public SensorManager sensorManager;
    /**
     * The last applied dial rotation, which is the negated heading, so that each animation starts
     * where the previous one stopped.
     */
    public float currentAzimuth;
    public boolean isLightOn;

    public ImageView lightButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.currentAzimuth = 0.0f;
        this.isLightOn = false;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.atcinl_nightmode);

        AdManager.getInstance().showAd(this);
        TextView textView = findViewById(R.id.tvtitle);
        textView.setText("Night Mode");
        ((ImageView) findViewById(R.id.ivback)).setOnClickListener(new OnBackPressClickListener(this, 1));

        SurfaceView surfaceView = findViewById(R.id.Surface_View);
        this.previewHolder = surfaceView.getHolder();
        this.previewHolder.addCallback(this);
        this.previewHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // This brightness override applies only to this window while it is shown.
        attributes.screenBrightness = 0.1f;
        getWindow().setAttributes(attributes);

        this.compassImage = findViewById(R.id.CompassimageView);
        this.lightButton = findViewById(R.id.light);
        this.lightButton.setOnClickListener(new MultiModeClickListener(this, 1));

        ColorMatrix colorMatrix = new ColorMatrix();
        // Each row gives one output channel (R, G, B, A) as a weighted sum of the inputs plus the
        // fifth-column offset. Red becomes a flat 150, green and blue become their value plus 150,
        // and alpha is kept. Results are clamped to 0–255, so a pixel of (40, 200, 10) becomes
        // (150, 255, 160).
        colorMatrix.set(new float[]{0.0f, 0.0f, 0.0f, 0.0f, 150, 0.0f, 1.0f, 0.0f, 0.0f, 150, 0.0f, 0.0f, 1.0f, 0.0f, 150, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
        ColorMatrix colorMatrix2 = new ColorMatrix();
        // The filter is built from a copy of the matrix values.
        colorMatrix2.set(colorMatrix);
        this.compassImage.setColorFilter(new ColorMatrixColorFilter(colorMatrix2));
        this.headingText = findViewById(R.id.tvHeading);
        // Without a compass feature, the screen only logs a line and shows a toast. Setup still
        // continues.
        if (!getPackageManager().hasSystemFeature("android.hardware.sensor.compass")) {
            String sensor = getResources().getString(R.string.sensor);
            String devicehave = getResources().getString(R.string.devicehave);
            Log.d(sensor, devicehave);
            Toast.makeText(this, getResources().getString(R.string.notsuppor), Toast.LENGTH_LONG).show();
        }
        this.sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

        // On API 23 and later, a missing permission leads to a request for all three permissions
        // at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        || checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        || checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {
            // Request code 11. The result callback below opens the camera for a surface that was
            // created before the grant.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION}, 11);
        }
    }

    @Override

    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        try {
            // Any failure in opening the camera or starting the preview is only printed. An opened
            // camera stays set and is released in surfaceDestroyed.
            this.camera = Camera.open();
            this.camera.setDisplayOrientation(90);
            this.camera.setParameters(this.camera.getParameters());
            this.camera.setPreviewDisplay(holder);
            this.camera.startPreview();
        } catch (Exception e) {
            System.err.println(e);
        }
    }

    @Override

    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        if (this.camera == null) {
            return;
        }
        this.camera.stopPreview();
        this.camera.release();
        this.camera = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Here sensor updates are registered only in onResume and removed in onPause.
        this.sensorManager.registerListener(this, this.sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
    }

    @Override

    public final void onPause() {
        super.onPause();
        this.sensorManager.unregisterListener(this);
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        float round = (float) Math.round(event.values[0]);
        // This uses the same eight 45-degree sectors, and char 176 is the degree sign. For
        // example, 200 passes every test up to the S band (158–202) and shows " 200.0°S".
        this.headingText.setText(" " + round + (char) 176 + (round < 23.0f || round > 337.0f ? "N" : round <= 22.0f || round >= 68.0f ? round <= 67.0f || round >= 113.0f ? round <= 112.0f || round >= 158.0f ? round <= 157.0f || round >= 203.0f ? round <= 202.0f || round >= 248.0f ? round <= 247.0f || round >= 293.0f ? round <= 292.0f || round >= 338.0f ? "" : "NW" : "W" : "SW" : "S" : "SE" : "E" : "NE"));
        // Negating the heading keeps the dial's north mark facing north. A heading of 45 rotates
        // the image to -45 over 210 ms, and the image stays there afterwards.
        float azimuth = -round;
        RotateAnimation rotateAnimation = new RotateAnimation(this.currentAzimuth, azimuth, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(210);
        rotateAnimation.setFillAfter(true);
        this.compassImage.startAnimation(rotateAnimation);
        this.currentAzimuth = azimuth;
    }


    @Override

    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onLocationChanged(Location location) {
        String str = getResources().getString(R.string.lat) + location.getLatitude();
        getResources().getString(R.string.long1);
        location.getLongitude();
        throw null;
    }

    @Override

    public final void onProviderDisabled(String provider) {
        // The provider callbacks only log, using string resources as both the tag and the message.
        Log.d(getResources().getString(R.string.lat), getResources().getString(R.string.dis));
    }

    @Override

    public final void onProviderEnabled(String provider) {
        Log.d(getResources().getString(R.string.longt), getResources().getString(R.string.ena));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // This runs for any request code or grant result. The validity check waits for an existing
        // surface, and the null check stops a second open.
        if (this.camera == null && this.previewHolder.getSurface().isValid()) {
            surfaceCreated(this.previewHolder);
        }
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
        Log.d(getResources().getString(R.string.lat), getResources().getString(R.string.sta));
    }
}
