/*
 * A single-method callback, so callers pass a lambda holding the step to take after the ad.
 */
package app.ads;

/**
 * Runs when an interstitial closes, or at once when none is shown, so the caller's flow goes on.
 */
public interface AdCloseCallback {
    void onAdClosed();
}
