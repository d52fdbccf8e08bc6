// Stand-in for Predicate (com.google.common.base): a test on one value.
package com.google.common.base;

public interface Predicate<T> {
    boolean apply(T input);
}
