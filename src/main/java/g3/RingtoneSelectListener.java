/*
 * Click handler shared by two screens: on the audio manager it starts the ringtone picker, and
 * elsewhere it shows an interstitial ad before opening device info.
 */
package g3;

import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.view.View;

import com.fensavan.callerid.name.location.admanager.AdManager;
import com.fensavan.callerid.name.location.appData.PhoneInfo.ATCINL_PhoneInfoSub;
import com.fensavan.callerid.name.location.appData.PhoneInfo.DeviceInfo.ATCINL_DeviceInfo;

/**
 * Mode 0 opens the system ringtone picker (request code 1001) from the audio manager. Any other
 * mode shows an interstitial on the phone info menu and then opens device info.
 */
public final class RingtoneSelectListener implements View.OnClickListener {
    public final int mode;
    public final Activity owner;

    public RingtoneSelectListener(Activity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Mode picks the branch once, at construction time, so the owner's type must match it.
        switch (mode) {
            case 0:
                // The audio manager's onActivityResult sets the picked sound as the default.
                owner.startActivityForResult(new Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
                        .putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_RINGTONE), 1001);
                break;
            default:
                // The cast throws ClassCastException if a non-zero mode is given an owner that is
                // not ATCINL_PhoneInfoSub.
                ATCINL_PhoneInfoSub sub = (ATCINL_PhoneInfoSub) owner;
                // Device info opens only from the callback, after AdManager is done with the ad.
                AdManager.showInterstitialAd(sub, () -> sub.startActivity(new Intent(sub, ATCINL_DeviceInfo.class)));
                break;
        }
    }
}
