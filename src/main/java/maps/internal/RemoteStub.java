/*
 * Base class for binder server stubs. It registers itself under an interface descriptor and routes
 * incoming calls to dispatchTransaction, which an override uses to decode each code.
 */
package maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {

    public RemoteStub(String interfaceDescriptor) {
        // After attachInterface, queryLocalInterface with this descriptor returns this object, so
        // callers in the same process can skip the binder.
        attachInterface(this, interfaceDescriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // 16777215 is IBinder.LAST_CALL_TRANSACTION. Codes above it are system codes that Binder
        // handles first, and any code it declines falls through to dispatch.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Codes up to that limit must carry the matching interface token. A mismatch throws
            // SecurityException before dispatch.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return this.dispatchTransaction(code, data, reply);
    }

    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        // The base throws a NullPointerException for every code, so only an override gives calls a
        // result.
        throw null;
    }
}
