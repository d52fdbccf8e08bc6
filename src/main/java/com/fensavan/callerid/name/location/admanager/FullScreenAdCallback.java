/*
 * Receives the full-screen events for an app-open ad shown by AppOpenManager.showAdIfAvailable and
 * writes the results back into that manager. Showing sets the static showingAd flag. Dismissal or
 * a failure to show clears the used ad, starts a new load, and passes the event on to the caller's
 * dismiss callback if one was given.
 */
package com.fensavan.callerid.name.location.admanager;

import app.ads.AppOpenDismissCallback;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {

    public final AppOpenManager appOpenManager;
    /**
     * Stored under the marker interface and cast back to AppOpenDismissCallback in each handler.
     * It is null when the show came from onStart.
     */
    public final AppOpenManager.AdDisplayCallback displayCallback;

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The ad must be cleared before loadAd is called. With the old ad still cached and fresh,
        // loadAd would return without loading.
        appOpenManager.appOpenAd = null;
        AppOpenManager.showingAd = false;
        appOpenManager.loadAd();

        if (displayCallback != null && ((AppOpenDismissCallback) displayCallback).callback != null) {
            ((AppOpenDismissCallback) displayCallback).callback.onDismiss();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        // The ad that failed to show is dropped and a new one loaded; the caller is notified.
        appOpenManager.appOpenAd = null;
        appOpenManager.loadAd();
        if (displayCallback != null && ((AppOpenDismissCallback) displayCallback).callback != null) {
            ((AppOpenDismissCallback) displayCallback).callback.onDismiss();
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // showAdIfAvailable refuses another ad until the dismissal resets this flag.
        AppOpenManager.showingAd = true;
    }

    public FullScreenAdCallback(AppOpenManager appOpenManager, AppOpenDismissCallback appOpenDismissCallback) {
        super();
        this.appOpenManager = appOpenManager;
        this.displayCallback = appOpenDismissCallback;
    }
}
