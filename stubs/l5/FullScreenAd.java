// Stand-in for the Mobile Ads SDK's full-screen ads (interstitial, app open): set the content callback, then show.
package l5;

import android.app.Activity;

import a7.f_2;

public abstract class FullScreenAd {

    public abstract void c(f_2 callback);

    public abstract void d(Activity activity);
}
