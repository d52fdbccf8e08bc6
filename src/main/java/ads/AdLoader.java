/*
 * Keeps one shared loader, created on the first getInstance call and held in a static field for
 * the life of the process. Only one interstitial is ever held. loadInterstitialAd requests one
 * only when none is held and none is in flight, and the load callback stores the result.
 * showInterstitialAd takes the ad out of the field before showing it and asks for the next one
 * after a dismissal. Native ads are not cached: each slot gets its own request, and the result
 * goes straight into the FrameLayout passed in.
 */
package ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.AdCloseCallback;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import config.AdConfig;

import l5.AdNetwork;
import l5.FullScreenAd;

/**
 * Loads ads through the ads SDK for AdManager: keeps one interstitial ready to show and puts native
 * ads into their slots. A slot whose ad fails to load is hidden.
 */
public final class AdLoader {

    private static final String TAG = "AdLoader";

    private static AdLoader instance;

    // The interstitial ready to show, and whether a request for one is out.
    private FullScreenAd interstitialAd;
    private boolean interstitialLoading;

    public static AdLoader getInstance() {
        if (instance == null) {
            instance = new AdLoader();
        }
        return instance;
    }

    public void loadInterstitialAd(Activity activity) {
        // Guards against duplicate requests. While an ad is held or a request is out, the call
        // does nothing, so repeated calls from several screens cost one request.
        if (interstitialAd != null || interstitialLoading) {
            return;
        }
        // Set before the request so that a call arriving before either callback sees the load as
        // pending; both callbacks clear it again.
        interstitialLoading = true;
        AdNetwork.load(activity, AdConfig.interstitialAdId, new AdRequest(new AdRequest.Builder()), new AdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                interstitialLoading = false;
                Log.w(TAG, "Interstitial failed to load: " + error);
            }

            @Override
            public void onAdLoaded(Object ad) {
                interstitialLoading = false;
                // The SDK hands the ad over as Object here, so it is cast to FullScreenAd before
                // being stored.
                interstitialAd = (FullScreenAd) ad;
            }
        });
    }

    /**
     * Shows the loaded interstitial; callback runs once it is dismissed or fails to show. With none
     * loaded, callback runs at once and one is requested for next time.
     */
    public void showInterstitialAd(Activity activity, AdCloseCallback callback) {
        FullScreenAd ad = interstitialAd;
        // With no ad held, the caller's flow goes on at once instead of waiting, and a load starts
        // so a later call may find one ready.
        if (ad == null) {
            callback.onAdClosed();
            loadInterstitialAd(activity);
            return;
        }
        // Cleared before showing, so the same ad is never shown twice and the next
        // loadInterstitialAd call is not blocked by it.
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                callback.onAdClosed();
                // Only a dismissal requests the next interstitial; a failure to show just resumes
                // the caller.
                loadInterstitialAd(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent() {
                callback.onAdClosed();
            }
        });
        ad.show(activity);
    }

    /**
     * Medium and small slots both go through loadNativeAd with the same nativeAdId; nothing in the
     * request differs between them.
     */
    public void loadMediumNativeAd(Activity activity, FrameLayout frameLayout) {
        loadNativeAd(activity, frameLayout);
    }

    public void loadSmallNativeAd(Activity activity, FrameLayout frameLayout) {
        loadNativeAd(activity, frameLayout);
    }

    // The loaded native ad is a view; it replaces whatever the slot held.
    private void loadNativeAd(Activity activity, FrameLayout frameLayout) {
        AdNetwork.load(activity, AdConfig.nativeAdId, new AdRequest(new AdRequest.Builder()), new AdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.w(TAG, "Native ad failed to load: " + error);
                // GONE collapses the slot so it takes no space in the layout.
                frameLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Object ad) {
                // Clears any earlier ad or placeholder so a reload does not stack views in the
                // slot.
                frameLayout.removeAllViews();
                frameLayout.addView((View) ad);
                frameLayout.setVisibility(View.VISIBLE);
            }
        });
    }
}
