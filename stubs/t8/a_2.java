// Stand-in for Predicate (com.google.common.base): a test on one value.
package t8;

public interface a_2<T> {
    boolean apply(T input);
}
