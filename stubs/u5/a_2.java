// Stand-in for the ad launcher (com.google.android.gms.ads.internal.overlay): starts an ad's launch intent.
package u5;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.internal.overlay.AdLauncherIntentInfoParcel;

public class a_2 {
    /** Starts info's intent from context; false when there is none or nothing handles it. */
    public static boolean b(Context context, AdLauncherIntentInfoParcel info, Object listener, String extra) {
        if (info == null || info.intent == null) {
            return false;
        }
        Intent intent = new Intent(info.intent);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
