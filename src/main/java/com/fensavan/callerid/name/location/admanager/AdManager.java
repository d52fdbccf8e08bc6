/*
 * Gates ad display on the shared AdCounters configuration. showAd loads an interstitial when ads
 * are enabled. showInterstitialAd shows one only when a minimum interval has passed since the last
 * request. showBannerAd and showNativeAd load medium and small native ads into a given container.
 * In alternate mode each kind keeps its own counter in AdCounters, and a request goes through only
 * when that counter's parity matches AdConfig.adParity. Whenever an interstitial is skipped, the
 * close callback runs at once, so callers can put their navigation inside it.
 */
package com.fensavan.callerid.name.location.admanager;

import android.app.Activity;
import android.widget.FrameLayout;

import app.ads.AdCloseCallback;
import app.ads.AdCounters;
import ads.AdLoader;

import config.AdConfig;

public final class AdManager {

    /**
     * Created on the first getInstance call. The show methods are static and read no instance
     * state.
     */
    public static AdManager instance;

    // Singleton instance retrieval
    public static AdManager getInstance() {
        if (null == instance) {
            instance = new AdManager();
        }
        return instance;
    }

    public static void showAd(Activity activity) {
        // This condition reduces to isAdEnabled alone, because alternate mode is true in one half
        // and false in the other. With ads disabled, nothing is loaded.
        if (AdCounters.adConfig.isAdEnabled() && AdCounters.adConfig.isAlternateMode() || AdCounters.adConfig.isAdEnabled() && !AdCounters.adConfig.isAlternateMode()) {
            AdLoader.getInstance().loadInterstitialAd(activity);
        } else if (!AdCounters.adConfig.isAdEnabled()) {
            if (AdCounters.adConfig.isAlternateMode()) {
            }
        }
    }

    public static void showInterstitialAd(Activity activity, AdCloseCallback callback) {
        long currentTime = System.currentTimeMillis();
        // The interval is in seconds. For example, 30 gives 30000 ms, and an ad is due only when
        // more than that has passed since lastAdShownTime.
        long timeInterval = Integer.valueOf(AdConfig.interstitialInterval) * 1000;
        if ((currentTime - AdCounters.lastAdShownTime) > timeInterval) {
            if (AdCounters.adConfig.isAdEnabled() && AdCounters.adConfig.isAlternateMode()) {
                // Alternate mode asks for an ad only when counter parity equals adParity; e.g.
                // adParity "0" asks on even counts. The counter advances on every request, and a
                // mismatch runs the callback at once.
                if (AdCounters.interstitialCount++ % 2 == Integer.valueOf(AdConfig.adParity)) {
                    // The timestamp is set when the ad is requested, not when it closes, so the
                    // interval counts from the tap.
                    AdCounters.lastAdShownTime = currentTime;
                    AdLoader.getInstance().showInterstitialAd(activity, callback);
                } else {
                    callback.onAdClosed();
                }
            } else if (AdCounters.adConfig.isAdEnabled() && !AdCounters.adConfig.isAlternateMode()) {
                // Without alternate mode, every request outside the interval goes to the loader
                // and resets the timestamp.
                AdCounters.lastAdShownTime = currentTime;
                AdLoader.getInstance().showInterstitialAd(activity, callback);
            } else if (!AdCounters.adConfig.isAdEnabled()) {
                // With ads off, the callback runs without touching the counter or the timestamp.
                callback.onAdClosed();
            }
        } else {
            // Inside the interval the callback runs at once, and the alternate-mode counter does
            // not advance.
            callback.onAdClosed();
        }
    }

    public static void showBannerAd(Activity activity, FrameLayout frameLayout) {
        if (AdCounters.adConfig.isAdEnabled() && AdCounters.adConfig.isAlternateMode()) {
            // Uses mediumNativeCount, which is separate from the interstitial counter. On a parity
            // mismatch it returns without loading and leaves the container unchanged.
            if (AdCounters.mediumNativeCount++ % 2 == Integer.valueOf(AdConfig.adParity)) {
                AdLoader.getInstance().loadMediumNativeAd(activity, frameLayout);
            } else {
                return;
            }
        } else if (AdCounters.adConfig.isAdEnabled() && !AdCounters.adConfig.isAlternateMode()) {
            AdLoader.getInstance().loadMediumNativeAd(activity, frameLayout);
        } else if (!AdCounters.adConfig.isAdEnabled()) {
            if (AdCounters.adConfig.isAlternateMode()) {
            }
        }
    }

    public static void showNativeAd(Activity activity, FrameLayout frameLayout) {

        if (AdCounters.adConfig.isAdEnabled() && AdCounters.adConfig.isAlternateMode()) {
            // Applies the same parity gate as showBannerAd, using its own smallNativeCount.
            if (AdCounters.smallNativeCount++ % 2 == Integer.valueOf(AdConfig.adParity)) {
                AdLoader.getInstance().loadSmallNativeAd(activity, frameLayout);
            } else {
                return;
            }
        } else if (AdCounters.adConfig.isAdEnabled() && !AdCounters.adConfig.isAlternateMode()) {
            AdLoader.getInstance().loadSmallNativeAd(activity, frameLayout);
        } else if (!AdCounters.adConfig.isAdEnabled()) {
            if (AdCounters.adConfig.isAlternateMode()) {
            }
        }
    }

}
