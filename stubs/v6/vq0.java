// Stand-in for the ads-internal refresh timer (com.google.android.gms.ads.internal): runs a task after a delay on a scheduler; a pauser cancels it and keeps the time left.
package v6;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class vq0 {
    private final ScheduledExecutorService scheduler;
    private final Runnable task;
    /** The clock times are read from. */
    public final Clock j;
    /** When the pending run is due, in clock ms. */
    public long k;
    /** Time left when paused, or -1 when nothing was pending. */
    public long l;
    /** Whether paused. */
    public boolean m;
    /** The pending run. */
    public ScheduledFuture<?> n;

    public vq0(ScheduledExecutorService scheduler, Clock clock, Runnable task) {
        this.scheduler = scheduler;
        this.j = clock;
        this.task = task;
    }

    /** Schedules the task to run after delayMs. */
    public synchronized void S0(long delayMs) {
        k = j.b() + delayMs;
        n = scheduler.schedule(task, delayMs, TimeUnit.MILLISECONDS);
    }

    public interface Clock {
        long b();
    }
}
