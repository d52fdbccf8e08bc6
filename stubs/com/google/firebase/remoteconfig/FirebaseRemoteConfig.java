// Stand-in for FirebaseRemoteConfig: fetches through its fetch handler on its own executor and serves the activated values.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {

    public final Executor executor;
    public final ConfigFetchHandler fetchHandler;

    private final HashMap<String, String> activated = new HashMap<>();

    FirebaseRemoteConfig(Context context) {
        executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "remote-config");
            thread.setDaemon(true);
            return thread;
        });
        fetchHandler = new ConfigFetchHandler(context, executor);
    }

    // Makes the last fetched values the active ones; the result says whether there were any.
    public Task activate() {
        Map<String, String> fetched = fetchHandler.fetchedConfigsCache.fetched();
        if (fetched == null) {
            return Tasks.forResult(Boolean.FALSE);
        }
        synchronized (activated) {
            activated.clear();
            activated.putAll(fetched);
        }
        // This is true even when these values were already active, while the real activate reports
        // false when the fetched configs are no newer than the active ones.
        return Tasks.forResult(Boolean.TRUE);
    }

    // The active value of key, or "" when there is none.
    public String getString(String key) {
        synchronized (activated) {
            String value = activated.get(key);
            return value != null ? value : "";
        }
    }
}
