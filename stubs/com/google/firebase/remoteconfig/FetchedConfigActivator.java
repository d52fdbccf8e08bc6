// Stand-in for FirebaseRemoteConfig.fetchAndActivate's continuation: activates the fetched values.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public class FetchedConfigActivator implements SuccessContinuation {

    private final FirebaseRemoteConfig remoteConfig;

    public FetchedConfigActivator(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task then(Object unused) {
        return remoteConfig.activate();
    }
}
