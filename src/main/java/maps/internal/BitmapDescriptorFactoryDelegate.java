/*
 * Binder interface with one remote call that returns the default marker bitmap as a wrapped
 * object.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface BitmapDescriptorFactoryDelegate extends IInterface {
    IObjectWrapper getDefaultMarkerBitmap() throws RemoteException;
}
