// Stand-in for the Mobile Ads SDK's full-screen ads (interstitial, app open): set the content callback, then show.
package l5;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class FullScreenAd {

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
