// Stand-in for the Mobile Ads SDK's flag registry: registers each flag's default with the flag reader.
package v6;

import android.content.Context;

import t5.p_2;

public class yq {

    // Initialize on a background thread.
    public static final Object Y7 = "init_on_background_thread";

    public static void b(Context context) {
        p_2.d.c.put(Y7, Boolean.FALSE);
    }
}
