// Stand-in for ConfigFetchHandler (Firebase Remote Config): fetches from the server stand-in (firebase.RemoteConfigServer) unless the last fetch is newer than the minimum fetch interval.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import firebase.RemoteConfigServer;

import java.util.Map;
import java.util.concurrent.Executor;

public class a_2 {

    // Default minimum fetch interval in seconds: 12 hours.
    public static final long i = 43200L;

    public final Executor c;
    public final CacheClient e = new CacheClient();
    public final Metadata g;

    public a_2(Context context, Executor executor) {
        this.c = executor;
        this.g = new Metadata(context.getSharedPreferences("remote_config_metadata", Context.MODE_PRIVATE));
    }

    // Fetches unless the cached values are newer than minimumFetchInterval (seconds); the result is the fetched values.
    public Task fetch(Task cached, long minimumFetchInterval) {
        long now = System.currentTimeMillis();
        long lastFetch = g.a.getLong("last_fetch_time_in_millis", 0L);
        if (cached.isSuccessful() && cached.getResult() != null && now - lastFetch < minimumFetchInterval * 1000L) {
            return Tasks.forResult(cached.getResult());
        }
        Map<String, String> values = RemoteConfigServer.fetch();
        e.put(values);
        g.a.edit().putLong("last_fetch_time_in_millis", now).commit();
        return Tasks.forResult(values);
    }

    // Stand-in for ConfigCacheClient: the last fetched values.
    public static class CacheClient {

        private Map<String, String> fetched;

        public synchronized Task b() {
            return Tasks.forResult(fetched);
        }

        public synchronized Map<String, String> fetched() {
            return fetched;
        }

        synchronized void put(Map<String, String> values) {
            fetched = values;
        }
    }

    // Stand-in for ConfigMetadataClient: the fetch settings and times, in SharedPreferences.
    public static class Metadata {

        public final SharedPreferences a;

        Metadata(SharedPreferences preferences) {
            this.a = preferences;
        }
    }
}
