// Stand-in for GoogleMap (com.google.android.gms.maps): its delegate (a) is the MapView that holds and draws the map.
package g7;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.MarkerOptions;

public class a_2 {
    /** The map delegate. */
    public final MapView a;
    /** UiSettings, cached by callers. */
    public j.r_2 b;

    public a_2(MapView view) {
        this.a = view;
    }

    public void addMarker(MarkerOptions options) {
        a.addMarker(options);
    }

    public void moveCamera(CameraUpdate update) {
        a.moveCamera(update);
    }

    /** GoogleMap.OnMapLoadedCallback */
    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }
}
