/*
 * Routes process lifecycle events to AppOpenManager and forwards only ON_START, to its onStart.
 * When a MethodCallsLogger is given, bit 1 stored under "onStart" in its map marks the method as
 * called, so a second dispatch with the same logger is skipped. Without a logger, every ON_START
 * goes through.
 */
package com.fensavan.callerid.name.location.admanager;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Generated code
 */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void callMethods(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls flagged onAny are ignored because AppOpenManager has no handler for any-event
        // dispatch.
        if (onAny) {
            return;
        }
        // Every event other than ON_START falls through without calling anything.
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Record the call so onStart runs only once per logger
                Integer calledMask = logger.mCalledMethods.get("onStart");
                int mask = calledMask != null ? calledMask : 0;
                boolean alreadyCalled = (mask & 1) != 0;
                logger.mCalledMethods.put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            appOpenManager.onStart();
            return;
        }
    }
}
