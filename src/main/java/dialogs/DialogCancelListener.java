/*
 * Shared, stateless click handler that cancels whichever dialog it is attached to.
 */
package dialogs;

import android.content.DialogInterface;

/**
 * "Cancel" button of the GPS-disabled dialog: closes the dialog.
 */
public final class DialogCancelListener implements DialogInterface.OnClickListener {
    /**
     * One instance can serve every dialog because it holds no state.
     */
    public static final DialogCancelListener INSTANCE = new DialogCancelListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
