// Stand-in for LifecycleRegistry (androidx.lifecycle): holds the observers and hands each event to their generated adapters.
package androidx.lifecycle;

import java.util.ArrayList;

public class LifecycleRegistry {
    private final ArrayList<GeneratedAdapter> adapters = new ArrayList<>();
    private boolean started;

    /** addObserver: the observer gets later events through its generated adapter. */
    public void addObserver(LifecycleObserver observer) {
        GeneratedAdapter adapter = adapterFor(observer);
        adapters.add(adapter);
        // An observer added while started catches up with the start it missed.
        if (started) {
            dispatch(adapter, Lifecycle.Event.ON_START);
        }
    }

    public boolean isStarted() {
        return started;
    }

    public void handleLifecycleEvent(Lifecycle.Event event) {
        started = event == Lifecycle.Event.ON_START;
        for (GeneratedAdapter adapter : new ArrayList<>(adapters)) {
            dispatch(adapter, event);
        }
    }

    private static void dispatch(GeneratedAdapter adapter, Lifecycle.Event event) {
        MethodCallsLogger logger = new MethodCallsLogger();
        adapter.callMethods(event, false, logger);
        adapter.callMethods(event, true, logger);
    }

    /** The adapter generated for the observer's class: <ClassName>_LifecycleAdapter(observer). */
    private static GeneratedAdapter adapterFor(Object observer) {
        Class<?> type = observer.getClass();
        String name = type.getName() + "_LifecycleAdapter";
        try {
            Class<?> adapterClass = Class.forName(name, true, type.getClassLoader());
            return (GeneratedAdapter) adapterClass.getConstructor(type).newInstance(observer);
        } catch (ReflectiveOperationException e) {
            // Without a generated adapter this throws; the real registry falls back to calling
            // annotated methods by reflection, and it also accepts interface observers such as
            // DefaultLifecycleObserver.
            throw new IllegalArgumentException("No lifecycle adapter " + name, e);
        }
    }
}
