// Stand-in for the UiSettings delegate (com.google.android.gms.maps.internal.IUiSettingsDelegate) of a MapView.
package h7;

import android.os.RemoteException;

import com.google.android.gms.maps.MapView;

public class d_2 {
    private final MapView view;

    public d_2(MapView view) {
        this.view = view;
    }

    /** setZoomControlsEnabled(true) */
    public void M4() throws RemoteException {
        view.setZoomControlsEnabled(true);
    }
}
