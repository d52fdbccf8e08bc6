/*
 * Completion handler for the splash's remote config request. On success it copies seven keys into
 * the static AdConfig fields, and on failure it keeps their current values. Either way, it then
 * opens the landing screen and closes the splash.
 */
package listener;

import android.content.Intent;
import android.util.Log;

import com.fensavan.callerid.name.location.ACT.AD_FirstScreen;
import com.fensavan.callerid.name.location.ACT.AD_ThirdScreen;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import config.AdConfig;

/**
 * Ends the splash's remote-config chain: applies the fetched values to AdConfig, then opens the
 * landing screen. On failure the defaults stay and the app still moves on.
 */
public final class ConfigListener implements OnCompleteListener {

    public final AD_FirstScreen activity;

    public ConfigListener(AD_FirstScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            FirebaseRemoteConfig config = activity.remoteConfig;
            // Booleans pass through as text and parseBoolean, so only a case-insensitive "true"
            // enables them; a value such as "yes" gives false.
            AdConfig.adEnabled = Boolean.parseBoolean(value(config, "ads_enabled", String.valueOf(AdConfig.adEnabled)));
            AdConfig.alternateMode = Boolean.parseBoolean(value(config, "alternate_mode", String.valueOf(AdConfig.alternateMode)));
            // Each key falls back to the field's current value, so a key with no fetched value
            // leaves that setting unchanged.
            AdConfig.interstitialInterval = value(config, "interstitial_interval", AdConfig.interstitialInterval);
            AdConfig.adParity = value(config, "ad_parity", AdConfig.adParity);
            AdConfig.appOpenAdId = value(config, "app_open_ad_id", AdConfig.appOpenAdId);
            AdConfig.interstitialAdId = value(config, "interstitial_ad_id", AdConfig.interstitialAdId);
            AdConfig.nativeAdId = value(config, "native_ad_id", AdConfig.nativeAdId);
        } else {
            Log.w("ConfigListener", "Remote config failed; using the defaults", task.getException());
        }
        activity.startActivity(new Intent(activity, AD_ThirdScreen.class));
        // Finishing the splash keeps Back from returning to it.
        activity.finish();
    }

    // The fetched value of key, or fallback when remote config has none.
    private static String value(FirebaseRemoteConfig config, String key, String fallback) {
        String value = config.getString(key);
        // An empty result counts as no value, so the fallback is returned instead.
        return value.isEmpty() ? fallback : value;
    }
}
