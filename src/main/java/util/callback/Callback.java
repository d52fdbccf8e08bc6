/*
 * Generic single-method callback whose execute() takes no argument and returns nothing.
 */
package util.callback;

public interface Callback<T> {
    void execute();
}
