// Stand-in for Preconditions (e0.b_2): checkNotNull.
package e0;

public class b_2 {
    public static <T> T d(T arg) {
        if (arg == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return arg;
    }
}
