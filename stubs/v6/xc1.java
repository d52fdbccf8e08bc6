// Stand-in for Util (ExoPlayer): the device's SDK level.
package v6;

import android.os.Build;

public final class xc1 {
    public static final int a = Build.VERSION.SDK_INT;
}
