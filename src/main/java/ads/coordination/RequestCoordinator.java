/*
 * Callbacks a child request uses to ask its coordinator for permission and to report success or
 * failure, with getRoot returning the top of the chain.
 */
package ads.coordination;

import com.bumptech.glide.request.Request;

public interface RequestCoordinator {
    boolean canSetImage(Request request);

    boolean canNotifyStatusChanged(Request request);

    boolean canNotifyCleared(Request request);

    boolean isAnyResourceSet();

    void onRequestSuccess(Request request);

    void onRequestFailed(Request request);

    RequestCoordinator getRoot();
}
