// Stand-in for Preconditions (androidx.core.util): checkNotNull.
package androidx.core.util;

public class Preconditions {
    public static <T> T checkNotNull(T arg) {
        if (arg == null) {
            // The androidx check throws without a message.
            throw new NullPointerException("Argument must not be null");
        }
        return arg;
    }
}
