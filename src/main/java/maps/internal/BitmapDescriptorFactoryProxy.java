/*
 * Client side of that interface. The call is sent over the binder held by RemoteProxy, which
 * writes the descriptor passed in the constructor as the interface token.
 */
package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import com.fensavan.callerid.name.location.R;

import com.google.android.gms.dynamic.ObjectWrapperReader;

public final class BitmapDescriptorFactoryProxy extends RemoteProxy implements BitmapDescriptorFactoryDelegate {
    @Override
    public final IObjectWrapper getDefaultMarkerBitmap() throws RemoteException {
        Parcel parcel = this.newParcel();
        // The marker drawable's resource id follows the token as the call's only argument, and
        // transaction 1 carries it.
        parcel.writeInt(R.drawable.ic_mapmarker);
        // The wrapped object in the reply is read back through ObjectWrapperReader.
        return ObjectWrapperReader.fromParcel(this.transactAndReadParcel(parcel, 1));
    }
    public BitmapDescriptorFactoryProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    }
}
