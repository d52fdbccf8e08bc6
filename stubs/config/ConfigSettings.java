// Stand-in for FirebaseRemoteConfigSettings: the minimum fetch interval, made by its Builder.
package config;

import com.google.firebase.remoteconfig.internal.a_2;

public class ConfigSettings {

    public final long minimumFetchInterval;

    public ConfigSettings(Builder builder) {
        this.minimumFetchInterval = builder.minimumFetchInterval;
    }

    public static class Builder {

        // In seconds.
        public long minimumFetchInterval = a_2.i;
    }
}
