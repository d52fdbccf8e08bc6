// Stand-in for Predicates (com.google.common.base): holds the predicate that ANDs others.
package t8;

import java.util.List;

public final class b_2 {
    /** Accepts a value only when every one of its predicates accepts it. */
    public static class a_2<T> implements t8.a_2<T> {
        private final List<? extends t8.a_2<? super T>> components;

        public a_2(List<? extends t8.a_2<? super T>> components) {
            this.components = components;
        }

        @Override
        public boolean apply(T input) {
            for (t8.a_2<? super T> component : components) {
                if (!component.apply(input)) {
                    return false;
                }
            }
            return true;
        }
    }
}
