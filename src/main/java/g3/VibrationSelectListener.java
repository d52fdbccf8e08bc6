/*
 * Click handler that, depending on mode, either flips the audio manager's vibrate checkbox or goes
 * back.
 */
package g3;

import android.app.Activity;
import android.view.View;

import com.fensavan.callerid.name.location.appData.AudioManager.ATCINL_AudioManager;

/**
 * Mode 0 is the audio manager's vibration row: it toggles the "vibrate when ringing" checkbox,
 * whose own listener then writes the setting. Any other mode (near-by places) goes back.
 */
public final class VibrationSelectListener implements View.OnClickListener {
    public final int mode;
    public final Activity owner;

    public VibrationSelectListener(Activity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                ((ATCINL_AudioManager) owner).vibrateCheckBox.toggle();
                break;
            default:
                owner.onBackPressed();
                break;
        }
    }
}
