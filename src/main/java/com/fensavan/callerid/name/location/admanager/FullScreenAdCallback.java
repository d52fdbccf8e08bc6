package com.fensavan.callerid.name.location.admanager;

import a7.f_2;

import app.ads.AppOpenDismissCallback;

/**
 * Handed to the app-open ad before it is shown. It links the manager with the caller's dismiss
 * callback.
 */
public final class FullScreenAdCallback extends f_2 {

    public final AppOpenManager appOpenManager;
    public final AppOpenManager.AdDisplayCallback displayCallback;

    @Override
    public final void a() {
        // Clearing the used ad first makes isAdAvailable false, so loadAd fetches a new ad instead
        // of returning early.
        appOpenManager.appOpenAd = null;
        AppOpenManager.showingAd = false;
        appOpenManager.loadAd();

        // The cast holds because the constructor only stores an AppOpenDismissCallback.
        if (displayCallback != null && ((AppOpenDismissCallback) displayCallback).callback != null) {
            ((AppOpenDismissCallback) displayCallback).callback.onDismiss();
        }
    }

    @Override
    public final void b() {
        // The ad that failed to show is dropped and a new one loaded; the caller is notified.
        appOpenManager.appOpenAd = null;
        appOpenManager.loadAd();
        if (displayCallback != null && ((AppOpenDismissCallback) displayCallback).callback != null) {
            ((AppOpenDismissCallback) displayCallback).callback.onDismiss();
        }
    }

    @Override
    public final void c() {
        // showAdIfAvailable refuses another ad until a() resets this flag.
        AppOpenManager.showingAd = true;
    }

    public FullScreenAdCallback(AppOpenManager appOpenManager, AppOpenDismissCallback appOpenDismissCallback) {
        super();
        this.appOpenManager = appOpenManager;
        this.displayCallback = appOpenDismissCallback;
    }
}
