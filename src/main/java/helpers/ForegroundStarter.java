/*
 * Picks the service start call by API level, so callers need not branch themselves.
 */
package helpers;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Starts a service that will put itself in the foreground: through startForegroundService from
 * API 26, where background apps may not start plain services, and through startService before.
 */
public final class ForegroundStarter {

    public static void startForegroundService(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The started service must call startForeground shortly afterwards, or the system
            // stops it with an error.
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
