package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import bitmaps.BitmapDescriptor;

/**
 * The default marker bitmap comes across a binder and may throw RemoteException.
 */
public interface BitmapDescriptorFactoryDelegate extends IInterface {
    BitmapDescriptor getDefaultMarkerBitmap() throws RemoteException;
}
