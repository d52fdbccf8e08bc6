// Stand-in for IUiSettingsDelegate (com.google.android.gms.maps.internal), the UiSettings delegate of a MapView.
package com.google.android.gms.maps.internal;

import android.os.RemoteException;

import com.google.android.gms.maps.MapView;

public class IUiSettingsDelegate {
    private final MapView view;

    public IUiSettingsDelegate(MapView view) {
        this.view = view;
    }

    /**
     * This never throws here, unlike the binder-backed delegate in Play services.
     */
    public void setZoomControlsEnabled(boolean enabled) throws RemoteException {
        view.setZoomControlsEnabled(enabled);
    }
}
