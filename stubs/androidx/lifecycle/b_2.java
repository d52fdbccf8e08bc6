// Stand-in for GeneratedAdapter (androidx.lifecycle.b_2): the generated <Observer>_LifecycleAdapter that calls the observer's methods for an event.
package androidx.lifecycle;

public interface b_2 {
    void a(c_2.b_2 event, boolean onAny, f1.i_2 logger);
}
