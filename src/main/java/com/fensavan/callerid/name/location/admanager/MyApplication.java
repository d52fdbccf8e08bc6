/*
 * Runs at process start. It hands an InitializationListener to the settings object returned by
 * o2_2.b() and starts initialization only on the branch where neither field c nor field d is set.
 * It then creates the AppOpenManager and starts OneSignal. The AppOpenManager is kept in a static
 * field for the life of the process, and its constructor registers the lifecycle hooks that show
 * app-open ads.
 */
package com.fensavan.callerid.name.location.admanager;

import android.app.Application;
import android.os.RemoteException;

import com.onesignal.OneSignal;

import t5.k2_2;
import t5.l2_2;
import t5.n2_2;
import t5.o2_2;
import t5.p_2;

import v6.h90;
import v6.hs;
import v6.p90;
import v6.w00;
import v6.yq;

public class MyApplication extends Application {

    public static AppOpenManager appOpenManager;

    @Override
    public final void onCreate() {
        super.onCreate();
        InitializationListener initializationListener = new InitializationListener();
        o2_2 settingManager = o2_2.b();
        boolean startInitialization = false;
        // Under the lock held in field a, the listener is queued if c is already set. If d is not
        // set, c is set, the listener is queued and a start is marked. Otherwise a() runs and the
        // listener is not queued.
        synchronized (settingManager.a) {
            if (settingManager.c) {
                settingManager.b.add(initializationListener);
            } else if (!settingManager.d) {
                settingManager.c = true;
                settingManager.b.add(initializationListener);
                startInitialization = true;
            } else {
                settingManager.a();
            }
        }
        // Runs only on the branch that set startInitialization, holding the lock in field e
        // instead of a. A RemoteException from the first three calls is logged, and the steps
        // after the catch still run.
        if (startInitialization) {
            synchronized (settingManager.e) {
                try {
                    settingManager.e(this);
                    settingManager.f.s1(new n2_2(settingManager));
                    settingManager.f.j3(new w00());
                } catch (RemoteException e) {
                    p90.h("MobileAdsSettingManager initialization failed", e);
                }
                yq.b(this);
                // Two feature checks pick where initialization runs: on one of two executors or on
                // the calling thread, as the log messages note.
                if ((Boolean) hs.a.d() && (Boolean) p_2.d.c.a(yq.Y7)) {
                    p90.b("Initializing on bg thread");
                    h90.a.execute(new k2_2(settingManager, this, initializationListener));
                } else if ((Boolean) hs.b.d() && (Boolean) p_2.d.c.a(yq.Y7)) {
                    h90.b.execute(new l2_2(settingManager, this, initializationListener));
                } else {
                    p90.b("Initializing on calling thread");
                    settingManager.d(this);
                }
            }
        }

        // Created after the ads setup has been started. From here on, its lifecycle hooks drive
        // app-open ad loading and showing.
        appOpenManager = new AppOpenManager(this);

        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
    }
}
