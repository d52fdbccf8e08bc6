// Stand-in for FirebaseRemoteConfig.setConfigSettingsAsync's work: stores the settings in the fetch metadata.
package config;

import java.util.concurrent.Callable;

public class ApplySettingsCall implements Callable<Object> {

    private final ConfigCache configCache;
    private final ConfigSettings settings;

    public ApplySettingsCall(ConfigCache configCache, ConfigSettings settings) {
        this.configCache = configCache;
        this.settings = settings;
    }

    @Override
    public Object call() {
        configCache.fetchHandler.g.a.edit()
                .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchInterval)
                .commit();
        return null;
    }
}
