// Stand-in for AlertController (androidx.appcompat.app): only its AlertParams (b_2) is used.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {
    /** AlertParams: what the dialog builder collects. */
    public static class b_2 {
        /** message */
        public CharSequence f;
        /** positive button text and listener */
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        /** negative button text and listener */
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        /** cancelable */
        public boolean k = true;
    }
}
