// Stand-in for FirebaseRemoteConfig.fetch's continuation: drops the fetch response, finishing with no result.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FetchResponseDropper implements SuccessContinuation {

    @Override
    public Task then(Object fetchResponse) {
        return Tasks.forResult(null);
    }
}
