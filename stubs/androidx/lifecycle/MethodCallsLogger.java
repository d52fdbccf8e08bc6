// Stand-in for MethodCallsLogger (androidx.lifecycle): per-dispatch record of the observer methods already called.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class MethodCallsLogger {
    /**
     * This is a public field only; the real class keeps the map private behind approveCall.
     */
    public final Map<String, Integer> mCalledMethods = new HashMap<>();
}
