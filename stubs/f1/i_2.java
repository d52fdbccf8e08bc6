// Stand-in for MethodCallsLogger (f1.i_2): per-dispatch record of the observer methods already called.
package f1;

import java.util.HashMap;
import java.util.Map;

public class i_2 {
    public final Map<String, Integer> h = new HashMap<>();
}
