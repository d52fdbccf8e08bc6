// Stand-in for RuntimeRemoteException (com.google.android.gms.maps.model).
package i7;

import android.os.RemoteException;

public class d_2 extends RuntimeException {
    public d_2(RemoteException cause) {
        super(cause);
    }
}
