// Stand-in for FirebaseRemoteConfig.fetch's continuation: drops the fetch response, finishing with no result.
package common;

import jobs.Task;
import tasks.SuccessContinuation;
import tasks.Tasks;

public class ConfigConverter implements SuccessContinuation {

    @Override
    public Task then(Object fetchResponse) {
        return Tasks.forResult(null);
    }
}
