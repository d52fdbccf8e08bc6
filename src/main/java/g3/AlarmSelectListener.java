/*
 * Click handler that launches the system ringtone picker limited to alarm sounds, and the result
 * returns to the audio manager's onActivityResult.
 */
package g3;

import android.content.Intent;
import android.media.RingtoneManager;
import android.view.View;

import com.fensavan.callerid.name.location.appData.AudioManager.ATCINL_AudioManager;

/**
 * Opens the system picker for alarm sounds (request code 1003) from the audio manager. Mode 0 is
 * the only mode.
 */
public final class AlarmSelectListener implements View.OnClickListener {
    public final int mode;
    public final ATCINL_AudioManager owner;

    public AlarmSelectListener(ATCINL_AudioManager owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Request code 1003 sets this result apart from the ringtone (1001) and notification
        // (1002) pickers started by the sibling listeners.
        owner.startActivityForResult(new Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
                .putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALARM), 1003);
    }
}
