// Stand-in for ContextCompat (g0.a_2): the real permission state of this process (0 = granted, -1 = denied).
package g0;

import android.content.Context;
import android.os.Process;

public class a_2 {
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
