// Stand-in for IObjectWrapper.Stub.asInterface (com.google.android.gms.dynamic): reads an IObjectWrapper binder from a reply parcel.
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.Parcel;

public final class ObjectWrapperReader {
    /** Reads the wrapper's binder from the reply and recycles the reply; null when none was sent. */
    public static IObjectWrapper fromParcel(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder == null ? null : new IObjectWrapper(binder);
    }
}
