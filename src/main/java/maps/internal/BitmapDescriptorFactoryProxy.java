package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import bitmaps.BitmapDescriptor;

import com.fensavan.callerid.name.location.R;

import common.BitmapDescriptorWrapper;

public final class BitmapDescriptorFactoryProxy extends RemoteProxy implements BitmapDescriptorFactoryDelegate {
    @Override
    public final BitmapDescriptor getDefaultMarkerBitmap() throws RemoteException {
        Parcel parcel = this.newParcel();
        parcel.writeInt(R.drawable.ic_mapmarker);
        return BitmapDescriptorWrapper.fromParcel(this.transactAndReadParcel(parcel, 1));
    }
    public BitmapDescriptorFactoryProxy(IBinder iBinder) {
        // The remote side checks this descriptor against the token written by newParcel.
        super(iBinder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    }
}
