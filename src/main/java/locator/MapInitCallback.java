/*
 * Runs when GoogleMap calls onMapLoaded and reads owner.lat, owner.lng and owner.area at that
 * moment, so values the owner sets after construction still count. Any coordinate that cannot be
 * used ends the call before the map is touched, leaving no marker and the camera where it was.
 */
package locator;

import com.fensavan.callerid.name.location.appData.NumberLocator.MobileNumberLocator.ATCINL_LiveLocation;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Runs once the live-location map has loaded: adds a marker titled with owner.area at
 * owner.lat/owner.lng and moves the camera there. Coordinates that are missing, the text "null" or
 * not numbers leave the map without a marker.
 */
public final class MapInitCallback implements GoogleMap.OnMapLoadedCallback {
    public static final float ZOOM = 12f;
    public final ATCINL_LiveLocation owner;
    public final GoogleMap map;

    public MapInitCallback(ATCINL_LiveLocation owner, GoogleMap map) {
        this.owner = owner;
        this.map = map;
    }

    @Override
    public final void onMapLoaded() {
        // Checked before parsing, since trim on a null string would throw NullPointerException.
        if (owner.lat == null || owner.lng == null) {
            return;
        }
        LatLng position;
        // trim drops surrounding spaces first, so " 28.6 " parses as 28.6.
        try {
            // "null" and other non-numbers throw here.
            position = new LatLng(Double.parseDouble(owner.lat.trim()), Double.parseDouble(owner.lng.trim()));
        } catch (NumberFormatException e) {
            return;
        }
        map.addMarker(new MarkerOptions().position(position).title(owner.area));
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, ZOOM));
    }
}
