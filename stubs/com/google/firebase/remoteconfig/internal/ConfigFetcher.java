// Stand-in for ConfigFetchHandler.fetch's continuation: after reading the cache, fetch if it is older than the minimum fetch interval.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class ConfigFetcher implements Continuation {

    private final ConfigFetchHandler fetchHandler;
    private final long minimumFetchInterval;

    public ConfigFetcher(ConfigFetchHandler fetchHandler, long minimumFetchInterval) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchInterval = minimumFetchInterval;
    }

    @Override
    public Task then(Task cached) {
        return fetchHandler.fetchIfCacheExpiredAndNotThrottled(cached, minimumFetchInterval);
    }
}
