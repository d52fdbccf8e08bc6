// Stand-in for GeneratedAdapter (androidx.lifecycle): the generated <Observer>_LifecycleAdapter that calls the observer's methods for an event.
package androidx.lifecycle;

public interface GeneratedAdapter {
    /**
     * The real callMethods also takes the LifecycleOwner as its first argument.
     */
    void callMethods(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger);
}
