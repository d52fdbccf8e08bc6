// Stand-in for the ad web view (com.google.android.gms.ads.internal): its context and SDK version.
package v6;

import android.content.Context;

public interface ae0 {
    Context getContext();

    VersionInfo j();

    /** The ads SDK version the view reports. */
    final class VersionInfo {
        public final String h;

        public VersionInfo(String h) {
            this.h = h;
        }
    }
}
