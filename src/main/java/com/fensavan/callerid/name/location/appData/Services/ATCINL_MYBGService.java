/*
 * Keeps a foreground service alive that runs a repeating timer task and asks to be restarted when
 * it is destroyed. onCreate posts the foreground notification that is required: on a silent
 * channel from API 26, and as a blank notification before that. Each onStartCommand starts a new
 * Timer that runs a CounterTask, given this service, once a second. onDestroy stops the timer and
 * sends a broadcast to ATCINL_ServiceRestart, which starts this service again.
 */
package com.fensavan.callerid.name.location.appData.Services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import compat.NotificationBuilder;

import helpers.CounterTask;

import java.util.Timer;

public class ATCINL_MYBGService extends Service
{
    public int counter = 0;
    /**
     * Null until the first start, and null again after onDestroy; each start replaces it.
     */
    public Timer timer;

    @Override
    public final IBinder onBind(Intent intent) {
        // Binding is not supported, so the service runs only as a started service.
        return null;
    }
    @Override
    public final void onCreate() {
        super.onCreate();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // The channel must exist before a notification is posted on it. Creating it again with
            // the same id keeps the existing channel. IMPORTANCE_NONE keeps its notifications out
            // of sight.
            NotificationChannel channel = new NotificationChannel(
                    "example.permanence",
                    "Background Service",
                    NotificationManager.IMPORTANCE_NONE);

            channel.setLightColor(Color.BLUE);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            manager.createNotificationChannel(channel);

            NotificationBuilder builder = new NotificationBuilder(this, "example.permanence");

            builder.setFlag(2, true);

            builder.setContentTitle("App is running in background");
            builder.priority = Notification.PRIORITY_HIGH;
            builder.category = Notification.CATEGORY_SERVICE;

            Notification notification = builder.build();
            // A service started through startForegroundService must call startForeground within a
            // few seconds, or the system stops the app.
            startForeground(2, notification);

        } else
            startForeground(1, new Notification());

    }


    @Override
    public final int onStartCommand(Intent intent, int flags, int startId)
    {
        super.onStartCommand(intent, flags, startId);

        // A second start replaces the running timer instead of adding another.
        if (timer != null) timer.cancel();
        timer = new Timer();

        CounterTask counterTask = new CounterTask(this);


        // The first run comes after one second, then one each second after that, on the timer's
        // own thread.
        timer.schedule(counterTask, 1000, 1000);

        // START_STICKY asks the system to recreate the service after killing it. The new
        // onStartCommand call may get a null intent.
        return START_STICKY;
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        if(timer != null)
        {
            timer.cancel();
            timer = null;

        }
        // Ask the restart receiver to bring this service back
        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction("restartservice");
        broadcastIntent.setClass(this, ATCINL_ServiceRestart.class);
        // The explicit class delivers the broadcast to ATCINL_ServiceRestart whatever the action
        // string is.
        this.sendBroadcast(broadcastIntent);
    }

}
