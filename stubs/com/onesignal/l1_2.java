// Stand-in for OneSignal (push notifications): keeps the context and app id it is given; no push service here.
package com.onesignal;

import android.content.Context;

public class l1_2 {

    private static Context appContext;
    private static String appId;

    public static void x(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void M(String id) {
        appId = id;
    }
}
