package com.fensavan.callerid.name.location.admanager;

import androidx.lifecycle.c_2;

import f1.i_2;

import java.util.Map;

/**
 * Generated code
 */
public class AppOpenManager_LifecycleAdapter implements androidx.lifecycle.b_2 {

    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void a(c_2.b_2 event, boolean onAny, i_2 logger) {
        boolean hasLogger = logger != null;
        // Only event-specific passes run onStart; the any-event pass is ignored.
        if (onAny) {
            return;
        }
        if (event == c_2.b_2.ON_START) {
            if (hasLogger) {
                // Record the call so onStart runs only once per logger
                Integer calledMask = (Integer) ((Map) logger.h).get("onStart");
                int mask = calledMask != null ? calledMask : 0;
                // Bit 1 is set before the early return, so a repeat delivery for the same logger
                // skips onStart.
                boolean alreadyCalled = (mask & 1) != 0;
                ((Map) logger.h).put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            appOpenManager.onStart();
            return;
        }
    }
}
