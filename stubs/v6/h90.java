// Stand-in for the Mobile Ads SDK's background executors: Android's AsyncTask executors.
package v6;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public class h90 {

    public static final Executor a = AsyncTask.THREAD_POOL_EXECUTOR;
    public static final Executor b = AsyncTask.SERIAL_EXECUTOR;
}
