// Stand-in for ContextCompat (androidx.core.content): the real permission state of this process (0 = granted, -1 = denied).
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public class ContextCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
