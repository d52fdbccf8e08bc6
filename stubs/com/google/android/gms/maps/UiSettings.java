// Stand-in for UiSettings (com.google.android.gms.maps): holds the map's UI-settings delegate.
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.IUiSettingsDelegate;

public class UiSettings {
    public final IUiSettingsDelegate delegate;

    public UiSettings(IUiSettingsDelegate delegate) {
        this.delegate = delegate;
    }
}
