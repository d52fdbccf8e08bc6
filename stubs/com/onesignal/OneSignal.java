// Stand-in for OneSignal (push notifications): keeps the context and app id it is given; no push service here.
package com.onesignal;

import android.content.Context;

public class OneSignal {

    private static Context appContext;
    private static String appId;

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Only stores it; OneSignal begins initializing here.
     */
    public static void setAppId(String id) {
        appId = id;
    }
}
