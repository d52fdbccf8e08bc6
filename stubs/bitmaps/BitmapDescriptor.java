// Stand-in for IObjectWrapper (com.google.android.gms.dynamic) as the maps bitmap descriptor: a handle to a remote object's binder.
package bitmaps;

import android.os.IBinder;
import android.os.IInterface;

public class BitmapDescriptor implements IInterface {
    private final IBinder binder;

    public BitmapDescriptor(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
