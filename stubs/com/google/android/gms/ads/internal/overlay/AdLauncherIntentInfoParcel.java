// Stand-in for AdLauncherIntentInfoParcel (com.google.android.gms.ads.internal.overlay): the intent an ad launches, with its flags.
package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;

public class AdLauncherIntentInfoParcel {
    /** The intent to start. */
    public final Intent intent;
    /** Extra string handed to the launcher. */
    public final String p;
    /** Whether to launch from the ad's own activity. */
    public final boolean q;

    public AdLauncherIntentInfoParcel(Intent intent, String p, boolean q) {
        this.intent = intent;
        this.p = p;
        this.q = q;
    }
}
