// Stand-in for LocationServices (com.google.android.gms.location): its API token (a) and FusedLocationApi (b).
package f7;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.location.LocationRequest;

import l6.l0_2;

public class c_2 {
    public static final Api a = new Api("LocationServices.API");
    public static final Fused b = new Fused();

    /** FusedLocationProviderApi */
    public static final class Fused {
        /** requestLocationUpdates: fixes go to the listener on the main thread until removed. */
        public void b(l0_2 client, LocationRequest request, b_2 listener) {
            client.requestLocationUpdates(request, listener);
        }
    }
}
