// Stand-in for CameraUpdateFactory (com.google.android.gms.maps): builds camera updates.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /**
     * Works before maps initialization, unlike the library, which throws until the maps are
     * initialized.
     */
    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(target, zoom);
    }
}
