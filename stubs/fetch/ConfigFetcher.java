// Stand-in for ConfigFetchHandler.fetch's continuation: after reading the cache, fetch if it is older than the minimum fetch interval.
package fetch;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.a_2;

public class ConfigFetcher implements Continuation {

    private final a_2 fetchHandler;
    private final long minimumFetchInterval;

    public ConfigFetcher(a_2 fetchHandler, long minimumFetchInterval) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchInterval = minimumFetchInterval;
    }

    @Override
    public Task then(Task cached) {
        return fetchHandler.fetch(cached, minimumFetchInterval);
    }
}
