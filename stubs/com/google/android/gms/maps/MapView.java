// Stand-in for the map view and its map delegate (com.google.android.gms.maps.MapView / IGoogleMapDelegate): a plain View drawing the camera target and the markers.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Draws no map tiles, only a plain background, a line of camera text, the pins and the zoom
 * buttons, unlike the library's MapView, which is a FrameLayout showing the rendered map.
 */
public class MapView extends View {
    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<MarkerOptions> markers = new ArrayList<>();
    private LatLng cameraTarget = new LatLng(0, 0);
    private float zoom = MIN_ZOOM;
    /**
     * Starts false here, while the library shows its zoom controls by default.
     */
    private boolean zoomControlsEnabled;

    private final float density;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pinPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint buttonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF zoomInBox = new RectF();
    private final RectF zoomOutBox = new RectF();

    public MapView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(14 * density);
        pinPaint.setColor(Color.rgb(219, 68, 55));
        buttonPaint.setColor(Color.WHITE);
        setBackgroundColor(Color.rgb(229, 227, 223));
    }

    public IUiSettingsDelegate getUiSettings() throws RemoteException {
        return new IUiSettingsDelegate(this);
    }

    /** The map is drawn from its state at once, so the callback is posted to the main looper. */
    public void setOnMapLoadedCallback(OnMapLoadedCallbackWrapper callback) throws RemoteException {
        handler.post(callback::onMapLoaded);
    }

    public void addMarker(MarkerOptions options) {
        markers.add(options);
        invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, update.zoom));
        invalidate();
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
        invalidate();
    }

    public LatLng getCameraTarget() {
        return cameraTarget;
    }

    public float getZoom() {
        return zoom;
    }

    public List<MarkerOptions> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    /** The camera line, each marker as a pin with its title at its Web Mercator place, and the zoom buttons. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float line = textPaint.getTextSize() * 1.3f;
        textPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(String.format(Locale.US, "Camera: %.5f, %.5f  zoom %.1f",
                cameraTarget.latitude, cameraTarget.longitude, zoom), 8 * density, line, textPaint);

        float worldSize = (float) (256 * Math.pow(2, zoom)) * density;
        float centreX = getWidth() / 2f;
        float centreY = getHeight() / 2f;
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (MarkerOptions marker : markers) {
            LatLng position = marker.getPosition();
            float x = centreX + (float) (mercatorX(position) - mercatorX(cameraTarget)) * worldSize;
            float y = centreY + (float) (mercatorY(position) - mercatorY(cameraTarget)) * worldSize;
            float radius = 8 * density;
            canvas.drawLine(x, y, x, y - 2 * radius, pinPaint);
            canvas.drawCircle(x, y - 2 * radius, radius, pinPaint);
            if (marker.getTitle() != null) {
                canvas.drawText(marker.getTitle(), x, y - 3 * radius - 4 * density, textPaint);
            }
        }

        if (zoomControlsEnabled) {
            float size = 40 * density;
            float right = getWidth() - 8 * density;
            float bottom = getHeight() - 8 * density;
            zoomOutBox.set(right - size, bottom - size, right, bottom);
            zoomInBox.set(right - size, bottom - 2 * size, right, bottom - size);
            canvas.drawRect(zoomInBox, buttonPaint);
            canvas.drawRect(zoomOutBox, buttonPaint);
            float textOffset = textPaint.getTextSize() / 3;
            canvas.drawText("+", zoomInBox.centerX(), zoomInBox.centerY() + textOffset, textPaint);
            canvas.drawText("\u2212", zoomOutBox.centerX(), zoomOutBox.centerY() + textOffset, textPaint);
        }
    }

    /** A tap on the zoom buttons zooms in or out by one level. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only taps on the zoom buttons are handled here; the library's map also pans and zooms
        // through drag and pinch gestures.
        if (zoomControlsEnabled) {
            boolean in = zoomInBox.contains(event.getX(), event.getY());
            boolean out = zoomOutBox.contains(event.getX(), event.getY());
            if (in || out) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    moveCamera(new CameraUpdate(cameraTarget, zoom + (in ? 1 : -1)));
                }
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private static double mercatorX(LatLng position) {
        return (position.longitude + 180.0) / 360.0;
    }

    private static double mercatorY(LatLng position) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0, Math.min(85.0, position.latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
