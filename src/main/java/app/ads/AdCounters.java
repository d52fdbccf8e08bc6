/*
 * Only static fields, so every caller in the process reads and writes the same counters. The
 * private constructor keeps the class from being instantiated, and all values start over when the
 * process restarts.
 */
package app.ads;

import config.AdConfig;

/**
 * Ad state shared by AdManager's static methods: the config and the counters alternate mode
 * goes by.
 */
public final class AdCounters {

    public static final AdConfig adConfig = new AdConfig();

    // When an interstitial was last asked for, in System.currentTimeMillis() time.
    public static long lastAdShownTime = 0;

    // Requests so far, one counter per ad kind.
    public static int interstitialCount = 0;
    public static int mediumNativeCount = 0;
    public static int smallNativeCount = 0;

    private AdCounters() {
    }
}
