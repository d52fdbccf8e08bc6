/*
 * Binder interface for a remote marker: compare it with another marker, remove it, and read its
 * z-index.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface MarkerDelegate extends IInterface {
    boolean equalsRemote(MarkerDelegate other) throws RemoteException;

    void remove() throws RemoteException;

    int getZIndex() throws RemoteException;
}
