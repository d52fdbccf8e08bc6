/*
 * Starts ATCINL_MYBGService whenever it receives a broadcast, such as the one that service sends
 * from onDestroy. From API 26 it starts it through ForegroundStarter as a foreground service;
 * before that it uses a plain startService.
 */
package com.fensavan.callerid.name.location.appData.Services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import helpers.ForegroundStarter;

public class ATCINL_ServiceRestart extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The started service must then call startForeground, which ATCINL_MYBGService does in
            // onCreate.
            ForegroundStarter.startForegroundService(context,new Intent(context, ATCINL_MYBGService.class));
        } else {
            context.startService(new Intent(context, ATCINL_MYBGService.class));
        }
    }
}
