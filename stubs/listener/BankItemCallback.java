// Stand-in for FirebaseRemoteConfig.fetchAndActivate's continuation: activates the fetched values.
package listener;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import config.ConfigCache;

public class BankItemCallback implements SuccessContinuation {

    private final ConfigCache configCache;

    public BankItemCallback(ConfigCache configCache) {
        this.configCache = configCache;
    }

    @Override
    public Task then(Object unused) {
        return configCache.activate();
    }
}
