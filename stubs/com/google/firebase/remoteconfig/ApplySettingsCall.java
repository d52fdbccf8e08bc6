// Stand-in for FirebaseRemoteConfig.setConfigSettingsAsync's work: stores the settings in the fetch metadata.
package com.google.firebase.remoteconfig;

import java.util.concurrent.Callable;

public class ApplySettingsCall implements Callable<Object> {

    private final FirebaseRemoteConfig remoteConfig;
    private final FirebaseRemoteConfigSettings settings;

    public ApplySettingsCall(FirebaseRemoteConfig remoteConfig, FirebaseRemoteConfigSettings settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Object call() {
        // Only the minimum fetch interval is stored; Firebase also stores the fetch timeout.
        remoteConfig.fetchHandler.frcMetadata.frcMetadata.edit()
                .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchInterval)
                .commit();
        return null;
    }
}
