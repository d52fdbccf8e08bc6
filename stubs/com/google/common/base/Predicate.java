// Stand-in for Predicate (com.google.common.base): a test on one value. It hides Guava's own on the test class path, so it keeps Guava's shape (a java.util.function.Predicate whose test is apply).
package com.google.common.base;

public interface Predicate<T> extends java.util.function.Predicate<T> {
    boolean apply(T input);

    @Override
    default boolean test(T input) {
        return apply(input);
    }
}
