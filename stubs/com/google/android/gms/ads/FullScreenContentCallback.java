// Stand-in for FullScreenContentCallback (Mobile Ads SDK): what a full-screen ad reports; each event does nothing unless overridden.
package com.google.android.gms.ads;

/**
 * Here onAdFailedToShowFullScreenContent takes no AdError, unlike the SDK's.
 */
public abstract class FullScreenContentCallback {

    // Dismissed.
    public void onAdDismissedFullScreenContent() {
    }

    // Failed to show.
    public void onAdFailedToShowFullScreenContent() {
    }

    // Shown.
    public void onAdShowedFullScreenContent() {
    }
}
