// Stand-in for the ads URL pinger (com.google.android.gms.ads.internal.util): there is no network here, so the ping is never sent.
package v5;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.CompletableFuture;

public class p0_2 {
    private final String url;

    public p0_2(Context context, String sdkVersion, String url) {
        this.url = url;
    }

    /** The ping's future; it fails with an IOException at once, as a ping with no network does. */
    public Object b() {
        CompletableFuture<Integer> result = new CompletableFuture<>();
        result.completeExceptionally(new IOException("No network for " + url));
        return result;
    }
}
