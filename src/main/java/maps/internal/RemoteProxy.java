/*
 * Base class for binder client proxies. It holds the remote binder and the interface descriptor,
 * puts that descriptor at the start of each request parcel, and sends the request as a call that
 * waits for a reply. Subclasses get a parcel from newParcel and write their arguments. They then
 * call transactAndReadParcel when they need the reply, or transactAndRecycle when they do not.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {

    public final IBinder binder;
    public final String descriptor;

    public RemoteProxy(IBinder iBinder, String interfaceDescriptor) {
        this.binder = iBinder;
        this.descriptor = interfaceDescriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel newParcel() {
        Parcel obtain = Parcel.obtain();
        // RemoteStub checks this token before dispatching, so requests have to come from here
        // rather than from a bare Parcel.obtain().
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * The request parcel is always recycled. On success the caller owns the reply and must recycle
     * it. On RuntimeException or RemoteException the reply is recycled here.
     */
    public final Parcel transactAndReadParcel(Parcel parcel, int i) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            // Flag 0 makes a two-way call that blocks until the remote side replies.
            this.binder.transact(i, parcel, obtain, 0);
            // Rethrows any exception the remote side recorded in the reply, before the caller
            // reads results.
            obtain.readException();
        }
        catch (RuntimeException | RemoteException e) {
            obtain.recycle();
            throw e;
        }
        finally {
            parcel.recycle();
        }
        return obtain;
    }

    /**
     * Used for calls with no result. Both the request and the reply are recycled in every case,
     * including when transact or readException throws.
     */
    public final void transactAndRecycle(Parcel parcel, int i) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, obtain, 0);
            obtain.readException();
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }
}
