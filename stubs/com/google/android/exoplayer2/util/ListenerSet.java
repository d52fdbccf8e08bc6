// Stand-in for ListenerSet (ExoPlayer): holds Event, an event handed to one listener.
package com.google.android.exoplayer2.util;

public final class ListenerSet {
    public interface Event<T> {
        void invoke(T listener);
    }
}
