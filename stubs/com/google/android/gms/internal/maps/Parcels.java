// Stand-in for the maps parcel helper (com.google.android.gms.internal.maps): writes an interface's binder into a parcel.
package com.google.android.gms.internal.maps;

import android.os.IInterface;
import android.os.Parcel;

public final class Parcels {
    public static void writeInterface(Parcel parcel, IInterface iface) {
        parcel.writeStrongBinder(iface == null ? null : iface.asBinder());
    }
}
