// Stand-in for GoogleMap (com.google.android.gms.maps): its delegate is the MapView that holds and draws the map.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.MarkerOptions;

public class GoogleMap {
    /** The map delegate. */
    public final MapView delegate;
    /** Cached by callers. */
    public UiSettings uiSettings;

    public GoogleMap(MapView view) {
        this.delegate = view;
    }

    /**
     * Returns nothing, unlike the library, which returns the added Marker.
     */
    public void addMarker(MarkerOptions options) {
        delegate.addMarker(options);
    }

    public void moveCamera(CameraUpdate update) {
        delegate.moveCamera(update);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }
}
