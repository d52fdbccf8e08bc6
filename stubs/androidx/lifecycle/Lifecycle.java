// Stand-in for Lifecycle (androidx.lifecycle): only its Event enum is used.
package androidx.lifecycle;

public abstract class Lifecycle {
    /** Lifecycle.Event: the events the process lifecycle sends. */
    public enum Event {
        /**
         * The real Event also has ON_CREATE, ON_RESUME, ON_PAUSE, ON_DESTROY and ON_ANY.
         */
        ON_START,
        ON_STOP
    }
}
