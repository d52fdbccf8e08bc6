/*
 * Client side of MarkerDelegate. Each method builds a request through RemoteProxy, sends a fixed
 * transaction code, and reads any reply.
 */
package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.Parcels;

public final class MarkerProxy extends RemoteProxy implements MarkerDelegate {

    public MarkerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }

    @Override
    public final boolean equalsRemote(MarkerDelegate other) throws RemoteException {
        Parcel newParcel = this.newParcel();
        // Writes other as an interface reference after the token. A non-zero int in the reply
        // means equal.
        Parcels.writeInterface(newParcel, other);
        Parcel transactAndReadParcel = this.transactAndReadParcel(newParcel, 16);
        boolean result = transactAndReadParcel.readInt() != 0;
        // The reply is recycled here because transactAndReadParcel hands its ownership to the
        // caller.
        transactAndReadParcel.recycle();
        return result;
    }

    @Override
    public final void remove() throws RemoteException {
        Parcel newParcel = this.newParcel();
        // Transaction 11 returns no data, so both parcels are recycled inside transactAndRecycle.
        this.transactAndRecycle(newParcel, 11);
    }

    @Override
    public final int getZIndex() throws RemoteException {
        Parcel transactAndReadParcel = this.transactAndReadParcel(this.newParcel(), 17);
        int readInt = transactAndReadParcel.readInt();
        transactAndReadParcel.recycle();
        return readInt;
    }
}
