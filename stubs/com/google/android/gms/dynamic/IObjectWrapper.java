// Stand-in for IObjectWrapper (com.google.android.gms.dynamic) as the maps bitmap descriptor: a handle to a remote object's binder.
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;

/**
 * A class here, though the library's IObjectWrapper is an interface.
 */
public class IObjectWrapper implements IInterface {
    private final IBinder binder;

    public IObjectWrapper(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
