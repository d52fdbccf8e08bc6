// Stand-in for the map-loaded callback wrapper (com.google.android.gms.maps, GoogleMap's OnMapLoadedCallback binder stub).
package g7;

public class j_2 {
    private final a_2.OnMapLoadedCallback callback;

    public j_2(a_2.OnMapLoadedCallback callback) {
        this.callback = callback;
    }

    /** Tells the wrapped callback the map has loaded. */
    public void a() {
        callback.onMapLoaded();
    }
}
