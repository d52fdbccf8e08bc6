// Stand-in for AppOpenAd (Mobile Ads SDK): a full-screen ad loaded through the ads stand-in, which has no network, so every load fails.
package n5;

import android.content.Context;

import l5.AdNetwork;
import l5.FullScreenAd;
import l5.e_2;

public abstract class a_2 extends FullScreenAd {

    public static void b(Context context, String adUnitId, e_2 request, a_3 callback) {
        AdNetwork.load(context, adUnitId, request, callback);
    }

    // Stand-in for AppOpenAd.AppOpenAdLoadCallback.
    public abstract static class a_3 extends AdNetwork.LoadCallback {
    }
}
