/*
 * Pairs a full request with a thumbnail request and presents the two to its own parent as one
 * Request. Both children report to it through the RequestCoordinator callbacks, and only the full
 * request's outcome is passed upward. State codes are shared with AdFormat.isFinished: 1 running,
 * 3 cleared, 4 succeeded, 5 failed, and 2 is set by recycle. The state is kept under the lock
 * object. fullRequest and thumbRequest must be assigned before calling any method that
 * dereferences them, because the constructor leaves them null.
 */
package ads.coordination;

import com.bumptech.glide.request.Request;

public final class ThumbnailRequestCoordinator implements RequestCoordinator, Request {

    /**
     * Null when this is the top coordinator. The checks then skip the parent's approval, and
     * getRoot returns this.
     */
    public final RequestCoordinator parent;
    /**
     * Guards fullState, thumbState and isRestarting. The parent's lock may be the same object,
     * which works because synchronized is reentrant.
     */
    public final Object lock;
    public volatile Request fullRequest;
    public volatile Request thumbRequest;
    public int fullState;
    public int thumbState;
    /**
     * True only while begin() runs. clear() resets it, so a clear that happens during the
     * thumbnail's begin keeps the full request from starting.
     */
    public boolean isRestarting;

    public ThumbnailRequestCoordinator(Object lock, RequestCoordinator parent) {
        // Both children start in cleared state 3, so isCleared() is true until begin().
        this.fullState = 3;
        this.thumbState = 3;
        this.lock = lock;
        this.parent = parent;
    }

    @Override
    public final boolean canSetImage(Request request) {
        synchronized (this.lock) {
            boolean result;
            check:
            {
                RequestCoordinator coordinator = this.parent;
                if (coordinator == null || coordinator.canSetImage(this)) {
                    // Once the full request has succeeded (state 4), only the full request may set
                    // its image, so a late thumbnail result cannot replace it. Before that, either
                    // child may set its image.
                    if (!request.equals(this.fullRequest) && this.fullState == 4) {
                        result = false;
                        break check;
                    }

                    result = true;
                } else {
                    result = false;
                }
            }

            return result;
        }
    }

    @Override
    public final boolean canNotifyStatusChanged(Request request) {
        synchronized(this.lock) {
            boolean result;
            check: {
                RequestCoordinator coordinator = this.parent;
                if (coordinator == null || coordinator.canNotifyStatusChanged(this)) {
                    // Only the full request's status changes are reported, and only while neither
                    // child has a resource set.
                    if (request.equals(this.fullRequest) && !this.isAnyResourceSet()) {
                        result = true;
                    } else {
                        result = false;
                    }

                    if (result) break check;
                }

                result = false;
            }

            return result;
        }
    }

    @Override
    public final boolean canNotifyCleared(Request request) {
        synchronized(this.lock) {
            boolean result;
            check: {
                RequestCoordinator coordinator = this.parent;
                if (coordinator == null || coordinator.canNotifyCleared(this)) {
                    // The full request may report a clear unless recycle has put it in state 2.
                    if (request.equals(this.fullRequest) && this.fullState != 2) {
                        result = true;
                    } else {
                        result = false;
                    }

                    if (result) break check;
                }

                result = false;
            }

            return result;
        }
    }

    @Override
    public final boolean isAnyResourceSet() {
        synchronized(this.lock) {
            boolean result;
            // Both children are dereferenced, so both must be assigned. The result is true if
            // either one has a resource.
            if (!this.thumbRequest.isAnyResourceSet() && !this.fullRequest.isAnyResourceSet()) {
                result = false;
            } else {
                result = true;
            }

            return result;
        }
    }

    @Override
    public final void onRequestSuccess(Request request) {
        synchronized(this.lock) {
            // A thumbnail success is recorded here but never passed to the parent.
            if (request.equals(this.thumbRequest)) {
                this.thumbState = 4;
                return;
            }

            this.fullState = 4;
            // The parent learns of the full success before the thumbnail is cleared below.
            RequestCoordinator coordinator = this.parent;
            if (coordinator != null) {
                coordinator.onRequestSuccess(this);
            }

            // A thumbnail that is still running or cleared gets cleared once the full image has
            // arrived. A thumbnail already at 4 or 5 is left alone, so its finished state stays.
            if (!AdFormat.isFinished(this.thumbState)) {
                this.thumbRequest.clear();
            }

        }
    }

    @Override
    public final void onRequestFailed(Request request) {
        synchronized(this.lock) {
            // Any request that is not the full one is treated as the thumbnail. Its failure is
            // recorded locally, not reported, and the full request keeps going.
            if (!request.equals(this.fullRequest)) {
                this.thumbState = 5;
                return;
            }

            this.fullState = 5;
            RequestCoordinator coordinator = this.parent;
            if (coordinator != null) {
                coordinator.onRequestFailed(this);
            }

        }
    }

    @Override
    public final RequestCoordinator getRoot() {
        synchronized (this.lock) {
            RequestCoordinator coordinator = this.parent;
            if (coordinator != null) {
                // Walks up until it reaches a coordinator with no parent, taking each level's lock
                // on the way.
                return coordinator.getRoot();
            }

            return this;
        }
    }

    @Override
    public final void begin() {
        synchronized(this.lock) {
            this.isRestarting = true;

            try {
                // The thumbnail starts only if the full request has not already succeeded and the
                // thumbnail is not already running (state 1).
                if (this.fullState != 4 && this.thumbState != 1) {
                    this.thumbState = 1;
                    this.thumbRequest.begin();
                }

                // isRestarting is checked again because thumbRequest.begin() may call back into
                // clear() on this thread, which sets it false. For example, with fullState 3, a
                // thumbnail begin that triggers clear leaves the full request unstarted.
                if (this.isRestarting && this.fullState != 1) {
                    this.fullState = 1;
                    this.fullRequest.begin();
                }
            } finally {
                // Reset in finally, so the flag is false even when a child's begin() throws.
                this.isRestarting = false;
            }

        }
    }

    @Override
    public final void recycle() {
        synchronized (this.lock) {
            // Only children not yet at 4 or 5 are moved to 2 and recycled, so a finished child
            // keeps its result. This class only assigns states 1 to 5, so isFinished does not
            // throw here.
            if (!AdFormat.isFinished(this.thumbState)) {
                this.thumbState = 2;
                this.thumbRequest.recycle();
            }

            if (!AdFormat.isFinished(this.fullState)) {
                this.fullState = 2;
                this.fullRequest.recycle();
            }

        }
    }

    @Override
    public final void clear() {
        synchronized (this.lock) {
            this.isRestarting = false;
            // Both children return to 3 whatever their earlier state, and both are cleared,
            // thumbnail first.
            this.fullState = 3;
            this.thumbState = 3;
            this.thumbRequest.clear();
            this.fullRequest.clear();
        }
    }

    @Override
    public final boolean isRunning() {
        boolean result;
        check: {
            synchronized(this.lock) {
                // Running reflects only the full request, so a running thumbnail on its own
                // reports false.
                if (this.fullState != 1) {
                    result = false;
                    break check;
                }

                result = true;
            }

            return result;
        }
        return result;
    }

    @Override
    public final boolean isComplete() {
        synchronized(this.lock) {
            boolean result;
            // Complete means the full request succeeded. A thumbnail success does not count.
            if (this.fullState == 4) {
                result = true;
            } else {
                result = false;
            }

            return result;
        }
    }

    @Override
    public final boolean isCleared() {
        synchronized(this.lock) {
            boolean result;
            if (this.fullState == 3) {
                result = true;
            } else {
                result = false;
            }

            return result;
        }
    }

    @Override
    public boolean isEquivalentTo(Request request) {
        boolean result;
        check: {
            // Only another ThumbnailRequestCoordinator can match. Each pair of children must
            // either both be null or be equivalent by the child's own isEquivalentTo.
            if (request instanceof ThumbnailRequestCoordinator) {
                ThumbnailRequestCoordinator other = (ThumbnailRequestCoordinator) request;
                if (this.fullRequest == null) {
                    if (other.fullRequest != null) {
                        break check;
                    }
                } else if (!this.fullRequest.isEquivalentTo(other.fullRequest)) {
                    break check;
                }

                if (this.thumbRequest == null) {
                    if (other.thumbRequest != null) {
                        break check;
                    }
                } else if (!this.thumbRequest.isEquivalentTo(other.thumbRequest)) {
                    break check;
                }

                result = true;
                return result;
            }
        }

        result = false;
        return result;
    }
}
