/*
 * Timer task that adds one to the background service's counter on each run and logs the new value.
 */
package helpers;

import android.util.Log;

import com.fensavan.callerid.name.location.appData.Services.ATCINL_MYBGService;

import java.util.TimerTask;

/**
 * Keep-alive tick of the background service: counts the seconds it has been running.
 */
public final class CounterTask extends TimerTask {
    public final ATCINL_MYBGService owner;

    public CounterTask(ATCINL_MYBGService owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // This runs on the Timer's own thread, not the main thread.
        owner.counter++;
        Log.d("CounterTask", "tick " + owner.counter);
    }
}
