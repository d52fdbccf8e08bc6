// Stand-in for the ads util component (com.google.android.gms.ads.internal.util.zzs): starts an activity intent.
package v5;

import android.content.Context;
import android.content.Intent;

public class n1_2 {
    public static void h(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
