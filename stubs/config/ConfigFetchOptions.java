// Stand-in for RemoteConfigComponent (Firebase Remote Config): makes and keeps the default remote-config instance of the app.
package config;

import android.content.Context;

public class ConfigFetchOptions {

    private final Context context;
    private ConfigCache defaultConfig;

    public ConfigFetchOptions(Context context) {
        this.context = context;
    }

    public synchronized ConfigCache getDefault() {
        if (defaultConfig == null) {
            defaultConfig = new ConfigCache(context);
        }
        return defaultConfig;
    }
}
