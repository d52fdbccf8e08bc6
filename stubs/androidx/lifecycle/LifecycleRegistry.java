// Stand-in for LifecycleRegistry (androidx.lifecycle): holds the observers and hands each event to their generated adapters.
package androidx.lifecycle;

import java.util.ArrayList;

public class LifecycleRegistry {
    private final ArrayList<b_2> adapters = new ArrayList<>();
    private boolean started;

    /** addObserver: the observer gets later events through its generated adapter. */
    public void a(f1.d_2 observer) {
        b_2 adapter = adapterFor(observer);
        adapters.add(adapter);
        // An observer added while started catches up with the start it missed.
        if (started) {
            dispatch(adapter, c_2.b_2.ON_START);
        }
    }

    public boolean isStarted() {
        return started;
    }

    public void handleLifecycleEvent(c_2.b_2 event) {
        started = event == c_2.b_2.ON_START;
        for (b_2 adapter : new ArrayList<>(adapters)) {
            dispatch(adapter, event);
        }
    }

    private static void dispatch(b_2 adapter, c_2.b_2 event) {
        f1.i_2 logger = new f1.i_2();
        adapter.a(event, false, logger);
        adapter.a(event, true, logger);
    }

    /** The adapter generated for the observer's class: <ClassName>_LifecycleAdapter(observer). */
    private static b_2 adapterFor(Object observer) {
        Class<?> type = observer.getClass();
        String name = type.getName() + "_LifecycleAdapter";
        try {
            Class<?> adapterClass = Class.forName(name, true, type.getClassLoader());
            return (b_2) adapterClass.getConstructor(type).newInstance(observer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No lifecycle adapter " + name, e);
        }
    }
}
