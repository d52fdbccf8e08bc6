// Stand-in for Util (com.bumptech.glide.util): checks that the caller is on the main thread.
package g5;

import android.os.Looper;

public final class l_2 {
    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
