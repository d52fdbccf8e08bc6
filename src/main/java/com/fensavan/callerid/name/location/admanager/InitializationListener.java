/*
 * An empty ads SDK completion listener that MyApplication hands to the ads initialization. Nothing
 * at startup depends on its callback.
 */
package com.fensavan.callerid.name.location.admanager;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitializationListener implements OnInitializationCompleteListener {

    public InitializationListener() {
        super();
    }

    @Override
    public final void onInitializationComplete() {
    }
}
