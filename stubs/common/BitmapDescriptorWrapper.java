// Stand-in for IObjectWrapper.Stub.asInterface (com.google.android.gms.dynamic): reads a bitmap descriptor's binder from a reply parcel.
package common;

import android.os.IBinder;
import android.os.Parcel;

import bitmaps.BitmapDescriptor;

public final class BitmapDescriptorWrapper {
    /** Reads the descriptor's binder from the reply and recycles the reply; null when none was sent. */
    public static BitmapDescriptor fromParcel(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder == null ? null : new BitmapDescriptor(binder);
    }
}
