/*
 * Every setting is a static field shared by the whole process. The getters read those same fields,
 * so a new value written into a field is seen at once by every reader.
 */
package config;

/**
 * The ad settings. Each starts at its in-app default (ads off) until listener.ConfigListener
 * applies the values fetched from remote config.
 */
public final class AdConfig {

    public static boolean adEnabled = false;
    // Alternate mode asks for an ad on every other request (see AdManager).
    public static boolean alternateMode = false;
    // Seconds between interstitials, as a decimal string.
    public static String interstitialInterval = "30";
    // "0" or "1": the counter parity on which alternate mode asks for an ad.
    public static String adParity = "0";
    public static String appOpenAdId = "";
    public static String interstitialAdId = "";
    public static String nativeAdId = "";

    public static boolean isAdEnabled() {
        return adEnabled;
    }

    public static boolean isAlternateMode() {
        return alternateMode;
    }
}
