// Stand-in for LocationListener (com.google.android.gms.location): receives location fixes.
package f7;

import android.location.Location;

public interface b_2 {
    void onLocationChanged(Location location);
}
