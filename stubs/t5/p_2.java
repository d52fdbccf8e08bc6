// Stand-in for the Mobile Ads SDK's flag reader singleton: flag values by key, false unless set.
package t5;

import java.util.concurrent.ConcurrentHashMap;

public class p_2 {

    public static final p_2 d = new p_2();

    public final Flags c = new Flags();

    public static class Flags {

        private final ConcurrentHashMap<Object, Object> values = new ConcurrentHashMap<>();

        public Object a(Object key) {
            return values.getOrDefault(key, Boolean.FALSE);
        }

        public void put(Object key, Object value) {
            values.put(key, value);
        }
    }
}
