// Stand-in for AdLoadCallback (Mobile Ads SDK): told whether an ad request loaded or failed.
package com.google.android.gms.ads;

/**
 * Both methods are abstract here, so every subclass must override them; the SDK's class is generic
 * and gives both empty bodies.
 */
public abstract class AdLoadCallback {

    // Failed to load.
    public abstract void onAdFailedToLoad(LoadAdError error);

    // Loaded: a FullScreenAd, or a View for a native ad.
    public abstract void onAdLoaded(Object ad);
}
