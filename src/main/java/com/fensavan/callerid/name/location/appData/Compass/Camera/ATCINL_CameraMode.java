/*
 * Shows the back camera preview behind a rotating compass dial with a numeric heading and compass
 * point. The surface callbacks own the camera: surfaceCreated opens it and starts the preview on
 * the SurfaceView's holder, and surfaceDestroyed stops and releases it. Orientation readings reach
 * onSensorChanged while the listener is registered, from onStart or onResume until onPause or
 * onStop. Each reading updates the header text and animates the dial.
 */
package com.fensavan.callerid.name.location.appData.Compass.Camera;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fensavan.callerid.name.location.R;
import com.fensavan.callerid.name.location.admanager.AdManager;

import base.BaseActivity;

import handlers.BackClickListener;

public class ATCINL_CameraMode extends BaseActivity implements SensorEventListener, SurfaceHolder.Callback {

    /**
     * The rotation, in degrees, at which the last dial animation ended. It is the negated heading
     * and is used as the start angle of the next animation.
     */
    public float currentAzimuth;
    public TextView headerText;
    public ImageView compassImage;
    public SensorManager sensorManager;
    public SurfaceHolder previewHolder;
    public Camera camera;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FEATURE_NO_TITLE must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        currentAzimuth = 0.0f;
        setContentView(R.layout.atcinl_camermode);

        AdManager.getInstance().showAd(this);
        TextView textView = findViewById(R.id.tvtitle);
        textView.setText("Camera Mode");
        ((ImageView) findViewById(R.id.ivback)).setOnClickListener(new BackClickListener(this, 0));

        SurfaceView surfaceView = findViewById(R.id.Surface_View);
        findViewById(R.id.relate);

        this.previewHolder = surfaceView.getHolder();
        // Registering the callback ties opening and closing the camera to the lifetime of the
        // surface.
        this.previewHolder.addCallback(this);
        this.previewHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        this.compassImage = findViewById(R.id.CompassimageView);
        this.headerText = findViewById(R.id.tvHeader);
        // A missing compass feature only produces a toast. Setup then continues as normal.
        if (!getPackageManager().hasSystemFeature("android.hardware.sensor.compass")) {
            getResources().getString(R.string.sensor);
            getResources().getString(R.string.devicehave);
            Toast.makeText(this, getResources().getString(R.string.notsuppor), Toast.LENGTH_LONG).show();
        }
        this.sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

        // Runtime permission checks apply only from API 23. If any one of the three permissions is
        // missing, all three are requested together with request code 11.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        || checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        || checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION}, 11);
        }
    }

    @Override

    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override

    public final void onPause() {
        super.onPause();
        this.sensorManager.unregisterListener(this);
    }

    /**
     * The result is ignored. If access is granted after the surface already exists, the camera is
     * not opened until the surface is created again.
     */
    @Override

    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override

    public final void onResume() {
        super.onResume();
        this.sensorManager.registerListener(this, this.sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // Orientation values[0] is the azimuth in degrees. Rounding makes the label and the dial
        // move in whole degrees.
        float round = (float) Math.round(event.values[0]);
        StringBuilder sb = new StringBuilder();
        sb.append(" ");
        sb.append(round);
        sb.append("°");
        // Maps the heading to eight 45-degree sectors: 338 to 22 is N, 23–67 NE, 68–112 E, 113–157
        // SE, 158–202 S, 203–247 SW, 248–292 W and 293–337 NW. For example, 100 fails the N and NE
        // tests and gives " 100.0°E".
        sb.append(round < 23.0f || round > 337.0f ? "N" : round <= 22.0f || round >= 68.0f ? round <= 67.0f || round >= 113.0f ? round <= 112.0f || round >= 158.0f ? round <= 157.0f || round >= 203.0f ? round <= 202.0f || round >= 248.0f ? round <= 247.0f || round >= 293.0f ? round <= 292.0f || round >= 338.0f ? "" : "NW" : "W" : "SW" : "S" : "SE" : "E" : "NE");
        this.headerText.setText(sb.toString());
        // The dial turns against the heading so that its north mark keeps facing north. A heading
        // of 90 rotates the image to -90.
        float azimuth = -round;
        // Starting from the stored angle avoids a jump. The pivot is the image centre, and
        // fill-after holds the final angle once the 210 ms animation ends.
        RotateAnimation rotateAnimation = new RotateAnimation(this.currentAzimuth, azimuth, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(210);
        rotateAnimation.setFillAfter(true);
        this.compassImage.startAnimation(rotateAnimation);
        this.currentAzimuth = azimuth;
    }

    @Override
    public final void onStart() {
        super.onStart();
        getResources().getString(R.string.startcom);
        // This repeats the registration done in onResume. Both onPause and onStop unregister the
        // listener.
        this.sensorManager.registerListener(this, this.sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
    }

    @Override

    public final void onStop() {
        super.onStop();
        getResources().getString(R.string.stopcom);
        this.sensorManager.unregisterListener(this);
    }

    @Override

    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override

    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        try {
            // Camera.open() returns the first back-facing camera. A rotation of 90 matches its
            // landscape image to a portrait screen.
            this.camera = Camera.open();
            this.camera.setDisplayOrientation(90);
            this.camera.setParameters(this.camera.getParameters());
            // If the preview fails, the camera stays open and non-null, so surfaceDestroyed still
            // releases it.
            try {
                this.camera.setPreviewDisplay(this.previewHolder);
                this.camera.startPreview();
            } catch (Exception e) {
                System.err.println(e);
            }
        } catch (Exception e) {
            System.err.println(e);
        }
    }

    @Override

    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // the camera may have failed to open in surfaceCreated
        if (this.camera == null) {
            return;
        }
        // The field is cleared so that the next surfaceCreated opens a fresh camera.
        this.camera.stopPreview();
        this.camera.release();
        this.camera = null;
    }
}
