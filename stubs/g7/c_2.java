// Stand-in for OnMapReadyCallback (com.google.android.gms.maps).
package g7;

public interface c_2 {
    /** onMapReady */
    void e(a_2 map);
}
