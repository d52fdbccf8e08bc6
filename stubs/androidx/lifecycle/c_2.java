// Stand-in for Lifecycle (androidx.lifecycle.c_2): only its Event enum (b_2) is used.
package androidx.lifecycle;

public abstract class c_2 {
    /** Lifecycle.Event: the events the process lifecycle sends. */
    public enum b_2 {
        ON_START,
        ON_STOP
    }
}
