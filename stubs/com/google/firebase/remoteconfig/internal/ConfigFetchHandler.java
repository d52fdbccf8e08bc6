// Stand-in for ConfigFetchHandler (Firebase Remote Config): fetches from the server stand-in (firebase.RemoteConfigServer) unless the last fetch is newer than the minimum fetch interval.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import firebase.RemoteConfigServer;

import java.util.Map;
import java.util.concurrent.Executor;

public class ConfigFetchHandler {

    // Default minimum fetch interval in seconds: 12 hours.
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;

    public final Executor executor;
    public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    public final ConfigMetadataClient frcMetadata;

    public ConfigFetchHandler(Context context, Executor executor) {
        this.executor = executor;
        this.frcMetadata = new ConfigMetadataClient(context.getSharedPreferences("remote_config_metadata", Context.MODE_PRIVATE));
    }

    // Fetches unless the cached values are newer than minimumFetchInterval (seconds); the result is the fetched values.
    public Task fetchIfCacheExpiredAndNotThrottled(Task cached, long minimumFetchInterval) {
        long now = System.currentTimeMillis();
        long lastFetch = frcMetadata.frcMetadata.getLong("last_fetch_time_in_millis", 0L);
        if (cached.isSuccessful() && cached.getResult() != null && now - lastFetch < minimumFetchInterval * 1000L) {
            return Tasks.forResult(cached.getResult());
        }
        // The fetch runs synchronously on the calling thread with no throttling or backoff, while
        // the real handler fetches over the network and can fail with a throttled exception.
        Map<String, String> values = RemoteConfigServer.fetch();
        fetchedConfigsCache.put(values);
        frcMetadata.frcMetadata.edit().putLong("last_fetch_time_in_millis", now).commit();
        return Tasks.forResult(values);
    }

    // Stand-in for ConfigCacheClient: the last fetched values.
    public static class ConfigCacheClient {

        private Map<String, String> fetched;

        public synchronized Task get() {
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
    public static class ConfigMetadataClient {

        public final SharedPreferences frcMetadata;

        ConfigMetadataClient(SharedPreferences preferences) {
            this.frcMetadata = preferences;
        }
    }
}
