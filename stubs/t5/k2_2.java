// Stand-in for the Mobile Ads SDK's background initializer: runs the settings manager's initialization on the executor it is given.
package t5;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class k2_2 implements Runnable {

    private final o2_2 settingManager;
    private final Context context;

    public k2_2(o2_2 settingManager, Context context, OnInitializationCompleteListener listener) {
        this.settingManager = settingManager;
        this.context = context;
    }

    @Override
    public void run() {
        settingManager.d(context);
    }
}
