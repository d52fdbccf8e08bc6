// Stand-in for the map-loaded callback wrapper (com.google.android.gms.maps, GoogleMap's OnMapLoadedCallback binder stub).
package com.google.android.gms.maps;

public class OnMapLoadedCallbackWrapper {
    private final GoogleMap.OnMapLoadedCallback callback;

    public OnMapLoadedCallbackWrapper(GoogleMap.OnMapLoadedCallback callback) {
        this.callback = callback;
    }

    /** Tells the wrapped callback the map has loaded. */
    public void onMapLoaded() {
        callback.onMapLoaded();
    }
}
