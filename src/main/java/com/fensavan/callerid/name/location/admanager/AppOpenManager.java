/*
 * Keeps one app-open ad cached and shows it when the app process comes to the foreground. The
 * constructor registers for activity callbacks, which track the created or resumed activity used
 * as the show target. It also registers for process lifecycle events, whose start event calls
 * showAdIfAvailable when ads are enabled. A loaded ad is usable for under four hours. Dismissal or
 * a failure to show clears it and starts a fresh load, and FullScreenAdCallback sets the static
 * showingAd flag so that a second ad is not shown over the first.
 */
package com.fensavan.callerid.name.location.admanager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AppOpenDismissCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import config.AdConfig;

import java.util.Date;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Null until a load succeeds, and null again after the ad is dismissed or fails to show.
     */
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public static boolean showingAd = false;

    public final MyApplication application;
    public Activity currentActivity;

    /**
     * The time of the last successful load, in milliseconds since the epoch. It is 0 before any
     * load, when appOpenAd is still null.
     */
    public long loadTime = 0;

    public AppOpenManager(MyApplication application) {
        super();
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        // The process lifecycle sends ON_START when the app as a whole comes to the foreground,
        // not once for each activity.
        ProcessLifecycleOwner.sInstance.mRegistry.addObserver(this);
    }

    public final void loadAd() {
        // Returns early while a fresh ad is cached. A stale ad fails this check and is replaced by
        // the new load.
        if (isAdAvailable()) {
            return;
        }

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // A failed load retries at once by calling loadAd again, which builds a new
                // callback and request.
                loadAd();
            }

            @Override
            public void onAdLoaded(Object loadedAd) {
                AppOpenAd ad = (AppOpenAd) loadedAd;
                AppOpenManager.this.appOpenAd = ad;
                // Records the load time for the four-hour freshness check.
                AppOpenManager.this.loadTime = (new Date()).getTime();
            }
        };
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = new AdRequest(builder);

        AppOpenAd.load(application, AdConfig.appOpenAdId, request, loadCallback);
    }

    public final void showAdIfAvailable(AppOpenDismissCallback callbackListener) {
        // showingAd blocks a second show while one ad is on screen. The ad appears over
        // currentActivity, which is the activity most recently created or resumed.
        if (!showingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            FullScreenAdCallback fullScreenContentCallback = new FullScreenAdCallback(this, callbackListener);
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);
        } else {
            // When no ad is shown, the caller's dismiss callback runs at once so it does not wait,
            // and a load then starts for the next time.
            if (callbackListener != null && callbackListener.callback != null) {
                callbackListener.callback.onDismiss();
            }

            loadAd();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Passes no listener, so nothing waits on this show.
        if (AdConfig.isAdEnabled())
            showAdIfAvailable(null);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Creation as well as resumption sets the show target, so an activity has it from its
        // first callback onward.
        currentActivity = activity;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // No-op
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // No-op
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // No-op
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // No-op.
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Cleared only when the current activity is destroyed.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    public final boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo();
    }

    private boolean wasLoadTimeLessThanNHoursAgo() {
        long dateDifference = (new Date()).getTime() - loadTime;
        long numMilliSecondsPerHour = 3600000;
        // Four hours is 14400000 ms. For example, an ad loaded five hours ago fails this check,
        // isAdAvailable returns false, and the next loadAd replaces it.
        return dateDifference < (numMilliSecondsPerHour * 4);
    }

    /**
     * An empty marker type. FullScreenAdCallback stores its dismiss listener under this type and
     * casts it back to AppOpenDismissCallback.
     */
    public interface AdDisplayCallback {
    }
}
