// Stand-in for Predicates.AndPredicate (com.google.common.base), top level: a stand-in named Predicates would hide Guava's own on the test class path.
package com.google.common.base;

import java.util.List;

/** Accepts a value only when every one of its predicates accepts it. */
public class AndPredicate<T> implements Predicate<T> {
    private final List<? extends Predicate<? super T>> components;

    public AndPredicate(List<? extends Predicate<? super T>> components) {
        this.components = components;
    }

    @Override
    public boolean apply(T input) {
        for (Predicate<? super T> component : components) {
            if (!component.apply(input)) {
                return false;
            }
        }
        return true;
    }
}
