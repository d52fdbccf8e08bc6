// Stand-in for OnInitializationCompleteListener (Mobile Ads SDK): told once the ads stand-in has started.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    /**
     * Takes no InitializationStatus, unlike the SDK's callback.
     */
    void onInitializationComplete();
}
