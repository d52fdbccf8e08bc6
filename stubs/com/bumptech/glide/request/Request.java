// Stand-in for Request (com.bumptech.glide.request): one load that can be started, recycled and cleared.
package com.bumptech.glide.request;

public interface Request {
    void begin();

    void clear();

    void recycle();

    boolean isRunning();

    boolean isComplete();

    boolean isCleared();

    boolean isAnyResourceSet();

    boolean isEquivalentTo(Request other);
}
