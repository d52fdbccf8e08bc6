// Stand-in for GoogleApiAvailability (com.google.android.gms.common): its error dialog is an android.app.AlertDialog.
package j6;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

public class e_2 {
    public static final e_2 d = new e_2();

    /** getErrorDialog */
    public Dialog e(int errorCode, int requestCode, Activity activity, DialogInterface.OnCancelListener cancelListener) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage("Location services are not available on this device (error " + errorCode + ").")
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.setOnCancelListener(cancelListener);
        return dialog;
    }
}
