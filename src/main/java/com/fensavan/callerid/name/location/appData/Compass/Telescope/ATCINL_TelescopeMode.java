/*
 * Shows the camera preview with a compass dial and a heading label drawn over it, and adds
 * pinch-to-zoom and tap-to-focus. The SurfaceHolder callbacks own the camera: surfaceCreated opens
 * it and starts the preview, surfaceChanged re-attaches the preview, and surfaceDestroyed releases
 * it and sets the field to null. onTouchEvent and surfaceChanged check that null before using the
 * camera. Orientation events are registered in both onStart and onResume and unregistered in both
 * onPause and onStop. Each event is rounded, labelled and animated exactly as in the standard
 * compass screen. previousSpread carries the finger distance from one pinch event to the next.
 */
package com.fensavan.callerid.name.location.appData.Compass.Telescope;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fensavan.callerid.name.location.R;
import com.fensavan.callerid.name.location.admanager.AdManager;

import focus.CameraAutoFocusCallback;

import app.listeners.ServiceTelescopeClickListener;

import base.BaseActivity;

import java.util.List;

public class ATCINL_TelescopeMode extends BaseActivity implements SurfaceHolder.Callback, SensorEventListener {
    /**
     * Negated azimuth the dial was last rotated to; it is the start angle of the next animation.
     */
    public float currentAzimuth = 0.0f;
    public ImageView compassImage;
    /**
     * Null until surfaceCreated opens the camera, and null again after surfaceDestroyed.
     */
    public Camera camera;
    /**
     * Camera parameters read during touch handling. Both the zoom path and the focus path use this
     * copy.
     */
    public Camera.Parameters cameraParameters;
    public TextView headingText;
    public SensorManager sensorManager;
    public SurfaceHolder surfaceHolder;
    public SurfaceView surfaceView;
    /**
     * Distance in pixels between the first two pointers at the last pinch event.
     */
    public float previousSpread;
    public static final int ZERO = 0;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Parameters are re-read while a camera is open. Without one, touches neither zoom nor
        // focus.
        if (this.camera != null) {
            this.cameraParameters = this.camera.getParameters();
        }
        // getActionMasked removes the pointer index from the action, so a second finger landing
        // compares equal to ACTION_POINTER_DOWN.
        int action = motionEvent.getActionMasked();
        // ACTION_POINTER_DOWN is consumed without zooming; it starts the pinch's distance.
        if (motionEvent.getPointerCount() > 1) {
            if (action != MotionEvent.ACTION_POINTER_DOWN) {
                // Only moves change the zoom; other multi-finger actions fall through and are
                // still reported as handled.
                if (action == MotionEvent.ACTION_MOVE && this.camera != null && this.cameraParameters.isZoomSupported()) {
                    this.camera.cancelAutoFocus();
                    Camera.Parameters parameters = this.cameraParameters;
                    if (this.camera != null) {
                        int maxZoom = parameters.getMaxZoom();
                        int zoom = parameters.getZoom();
                        float x = motionEvent.getX(0) - motionEvent.getX(1);
                        float y = motionEvent.getY(0) - motionEvent.getY(1);
                        // Straight-line distance between the two fingers. Pointers at (100,200)
                        // and (400,600) give dx -300 and dy -400, so the spread is 500.
                        float spread = (float) Math.sqrt((y * y) + (x * x));
                        // Spreading the fingers zooms in, pinching them together zooms out
                        if (spread > this.previousSpread) {
                            if (zoom < maxZoom) {
                                zoom++;
                            }
                        } else if (spread < this.previousSpread && zoom > 0) {
                            zoom--;
                        }
                        // The next move is compared with this distance.
                        this.previousSpread = spread;
                        parameters.setZoom(zoom);
                        this.camera.setParameters(parameters);
                    }
                }
            } else {
                // Math.hypot gives the same distance as the sqrt in the move branch. Seeding the
                // value here makes the first move compare against where the pinch began.
                this.previousSpread = (float) Math.hypot(motionEvent.getX(0) - motionEvent.getX(1), motionEvent.getY(0) - motionEvent.getY(1));
                return true;
            }
        } else if (action == MotionEvent.ACTION_UP && this.camera != null) {
            int pointerIndex = motionEvent.findPointerIndex(motionEvent.getPointerId(0));
            motionEvent.getX(pointerIndex);
            motionEvent.getY(pointerIndex);
            // Autofocus is started only when "auto" is among the supported focus modes. The null
            // check covers a missing list.
            List<String> supportedFocusModes = this.cameraParameters.getSupportedFocusModes();
            if (supportedFocusModes != null && supportedFocusModes.contains("auto")) {
                this.camera.autoFocus(new CameraAutoFocusCallback());
            }
        }
        // Every touch is reported as consumed.
        return true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.atcinl_telescopemode);
        AdManager.getInstance().getClass();
        AdManager.showAd(this);
        ((TextView) findViewById(R.id.tvtitle)).setText("Telescope Mode");
        ((ImageView) findViewById(R.id.ivback)).setOnClickListener(new ServiceTelescopeClickListener(this, 1));
        this.surfaceView = (SurfaceView) findViewById(R.id.surfaceView);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.relt);
        SurfaceHolder holder = this.surfaceView.getHolder();
        this.surfaceHolder = holder;
        // Registering this activity as the callback lets the surface lifecycle open, attach and
        // release the camera.
        holder.addCallback(this);
        this.surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        this.compassImage = (ImageView) findViewById(R.id.imageViewCompass);
        this.headingText = (TextView) findViewById(R.id.tvHeading);
        // Besides the toast, the missing compass is logged; setup still continues.
        if (!getPackageManager().hasSystemFeature("android.hardware.sensor.compass")) {
            Log.d("COMPASS_SENSOR", "Device has no compass");
            Toast.makeText(this, "Couldn't support your device, You have no Compass Sensors", Toast.LENGTH_LONG).show();
        }
        // onStart, onResume, onPause and onStop all use this manager.
        this.sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.sensorManager.unregisterListener(this);
    }

    /**
     * Permission results are ignored.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registers again on each return to the foreground, after onPause unregistered the
        // listener.
        this.sensorManager.registerListener(this, this.sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        // A reading of 200.4 rounds to 200.0 and labels as " 200.0°S", since 157 < 200 < 203.
        float round = (float) Math.round(sensorEvent.values[0]);
        StringBuilder sb = new StringBuilder();
        sb.append(" ");
        sb.append(round);
        sb.append("°");
        // Map the rounded azimuth to one of the eight compass directions
        sb.append((round >= 23.0f && round <= 337.0f) ? (round > 22.0f && round < 68.0f) ? "NE" : (round > 67.0f && round < 113.0f) ? "E" : (round > 112.0f && round < 158.0f) ? "SE" : (round > 157.0f && round < 203.0f) ? "S" : (round > 202.0f && round < 248.0f) ? "SW" : (round > 247.0f && round < 293.0f) ? "W" : (round > 292.0f && round < 338.0f) ? "NW" : "" : "N");
        this.headingText.setText(sb.toString());
        // Negated so the dial turns against the heading; the pivot at 0.5 and 0.5 is the image
        // centre.
        float azimuth = -round;
        RotateAnimation rotateAnimation = new RotateAnimation(this.currentAzimuth, azimuth, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(210);
        // Keeps the dial at its final angle after the 210 ms animation.
        rotateAnimation.setFillAfter(true);
        this.compassImage.startAnimation(rotateAnimation);
        this.currentAzimuth = azimuth;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onStart() {
        super.onStart();
        Log.d("CompassActivity", "start compass");
        // Listener registration starts when the screen becomes visible.
        this.sensorManager.registerListener(this, this.sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public final void onStop() {
        super.onStop();
        Log.d("CompassActivity", "stop compass");
        // Stops orientation updates once the screen is no longer visible.
        this.sensorManager.unregisterListener(this);
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Only re-attaches when a camera was opened and the surface exists.
        if (this.camera != null && this.surfaceHolder.getSurface() != null) {
            // The preview is stopped before it is attached to the holder again and restarted.
            this.camera.stopPreview();
            try {
                this.camera.setPreviewDisplay(this.surfaceHolder);
                this.camera.startPreview();
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open() with no argument opens the first back-facing camera.
            this.camera = Camera.open();
            // Rotates the preview by 90 degrees for a portrait screen.
            this.camera.setDisplayOrientation(90);
            this.camera.setParameters(this.camera.getParameters());
        } catch (RuntimeException e) {
            System.err.println(e);
            return;
        }
        try {
            // Attaches the preview to this surface and starts it.
            this.camera.setPreviewDisplay(this.surfaceHolder);
            this.camera.startPreview();
        } catch (Exception e) {
            try {
                System.err.println(e);
            } catch (RuntimeException e2) {
                System.err.println(e2);
                return;
            }
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        // A failed open leaves nothing to stop or release.
        if (this.camera != null) {
            // Releasing frees the camera for other apps. Setting the field to null tells
            // onTouchEvent and surfaceChanged that there is no camera.
            this.camera.stopPreview();
            this.camera.release();
            this.camera = null;
        }
    }
}
