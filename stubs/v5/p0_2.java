// Stand-in for the ads URL pinger (com.google.android.gms.ads.internal.util): sends one GET to a tracking URL off the calling thread.
package v5;

import android.content.Context;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class p0_2 {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final Context context;
    private final String sdkVersion;
    private final String url;

    public p0_2(Context context, String sdkVersion, String url) {
        this.context = context;
        this.sdkVersion = sdkVersion;
        this.url = url;
    }

    /** Sends the ping; the future gives the HTTP status code, or fails with the IOException. */
    public Object b() {
        return EXECUTOR.submit(() -> {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                connection.setRequestProperty("User-Agent", context.getPackageName() + " (" + sdkVersion + ")");
                return connection.getResponseCode();
            } finally {
                connection.disconnect();
            }
        });
    }
}
