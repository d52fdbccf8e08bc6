// Stand-in for AppOpenAd (Mobile Ads SDK): a full-screen ad loaded through the ads stand-in, which has no network, so every load fails.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;

import l5.AdNetwork;
import l5.FullScreenAd;

public abstract class AppOpenAd extends FullScreenAd {

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        AdNetwork.load(context, adUnitId, request, callback);
    }

    // Stand-in for AppOpenAd.AppOpenAdLoadCallback.
    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback {
    }
}
