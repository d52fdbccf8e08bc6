/*
 * Click handler whose behaviour depends on mode: it either starts the notification sound picker or
 * navigates back.
 */
package g3;

import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.view.View;

/**
 * Mode 0 opens the system picker for notification sounds (request code 1002) from the audio
 * manager. Any other mode (device info) goes back.
 */
public final class NotificationSelectListener implements View.OnClickListener {
    public final int mode;
    public final Activity owner;

    public NotificationSelectListener(Activity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Mode is fixed at construction, so one instance always takes the same branch.
        switch (mode) {
            case 0:
                // The picked sound comes back to the owner's onActivityResult under request code
                // 1002.
                owner.startActivityForResult(new Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
                        .putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION), 1002);
                break;
            default:
                owner.onBackPressed();
                break;
        }
    }
}
