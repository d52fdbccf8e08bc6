/*
 * Mirrors the checkbox state into three places: the owner's vibrateSetting field, the system
 * vibrate-when-ringing setting when it is writable, and the owner's preferences.
 */
package g3;

import android.provider.Settings;
import android.widget.CompoundButton;

import com.fensavan.callerid.name.location.appData.AudioManager.ATCINL_AudioManager;

/**
 * "Vibrate when ringing" checkbox. Writes the system setting when the app may write settings, and
 * always keeps the value in the owner's field and its preferences file.
 */
public final class VibrateCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ATCINL_AudioManager owner;

    public VibrateCheckListener(ATCINL_AudioManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Encoded as 1 or 0, the form that both the system setting and the preference store.
        int value = isChecked ? 1 : 0;
        owner.vibrateSetting = value;
        // Writing system settings needs the write-settings access requested on the start screen.
        if (Settings.System.canWrite(owner)) {
            Settings.System.putInt(owner.getContentResolver(), "vibrate_when_ringing", value);
        }
        // apply() commits the preference in the background, and it runs whether or not the system
        // write happened.
        owner.prefsEditor.putInt("vibrate_when_ringing", value).apply();
    }
}
