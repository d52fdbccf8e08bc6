/*
 * Handles the positive button of a location dialog by sending the user to the system location
 * settings from the current address screen.
 */
package dialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.fensavan.callerid.name.location.appData.LocationInfo.CurrentAddress.ATCINL_CurrentAddress;

/**
 * "Enable" button of the GPS-disabled dialog: opens the location settings. The screen checks GPS
 * again when it resumes.
 */
public final class DialogEnableListener implements DialogInterface.OnClickListener {
    /**
     * Kept so the settings screen can be launched from the activity that showed the dialog.
     */
    public final ATCINL_CurrentAddress activity;

    public DialogEnableListener(ATCINL_CurrentAddress activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
