// Stand-in for the Mobile Ads SDK's ad loading (AppOpenAd.load, InterstitialAd.load, the native ad loader): there is no network here, so every request fails on the main thread once it times out.
package l5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public final class AdNetwork {

    // How long a request waits for the absent network before it fails.
    public static final long REQUEST_TIMEOUT_MS = 3000;
    // The SDK's code for a request that could not reach the network.
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    private AdNetwork() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> callback.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NETWORK_ERROR, "No network: request for ad unit '" + adUnitId + "' timed out")),
                REQUEST_TIMEOUT_MS);
    }
}
