/*
 * Runs the audio settings screen. It loads ads, shows the system vibrate_when_ringing value in a
 * checkbox, and attaches listeners, each given this activity, to the ringtone, notification,
 * vibration and alarm rows. The layouts, preferences editor and checkbox are public fields, so
 * those listeners can reach them after onCreate. When a result with RESULT_OK and code 1001, 1002
 * or 1003 comes back, onActivityResult stores the picked sound as the system default for that
 * type.
 */
package com.fensavan.callerid.name.location.appData.AudioManager;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fensavan.callerid.name.location.R;
import com.fensavan.callerid.name.location.admanager.AdManager;

import g3.AlarmSelectListener;
import g3.AudioBackListener;
import g3.NotificationSelectListener;
import g3.RingtoneSelectListener;
import g3.VibrateCheckListener;
import g3.VibrationSelectListener;

import androidx.appcompat.app.AppCompatActivity;

public class ATCINL_AudioManager extends AppCompatActivity {

    public static final int DEFAULT_CODE = 0;
    public LinearLayout vibrationLayout;
    public LinearLayout notificationLayout;
    public LinearLayout alarmLayout;

    public LinearLayout ringtoneLayout;

    /**
     * Editor on the private preferences file named vibrate_when_ringing, opened in onCreate. This
     * class puts nothing into it itself.
     */
    public SharedPreferences.Editor prefsEditor;

    public CheckBox vibrateCheckBox;
    /**
     * Value read from the system vibrate_when_ringing setting in onCreate. It is 0 when the
     * setting is absent.
     */
    public int vibrateSetting;

    @Override
    public final void onCreate(Bundle atcinl_gmsActivity) {
        super.onCreate(atcinl_gmsActivity);
        setContentView(R.layout.atcinl_audiomanager);

        AdManager.getInstance().showAd(this);

        AdManager.getInstance().showNativeAd(this, findViewById(R.id.admobNativesmall));


        ((TextView) findViewById(R.id.tvtitle)).setText("Audio Manager");
        ((ImageView) findViewById(R.id.ivback)).setOnClickListener(new AudioBackListener(this, 0));

        ringtoneLayout = findViewById(R.id.ringtone_select);
        vibrationLayout = findViewById(R.id.vibration_select);
        notificationLayout = findViewById(R.id.notification_select);
        alarmLayout = findViewById(R.id.alarm_select);

        prefsEditor = getSharedPreferences("vibrate_when_ringing", MODE_PRIVATE).edit();
        vibrateCheckBox = findViewById(R.id.virb_ringing);

        vibrateSetting = Settings.System.getInt(getApplicationContext().getContentResolver(), "vibrate_when_ringing", 0);
        // Only 0 and 1 are mapped. Any other value leaves the checkbox in the state the layout
        // gives it.
        if (vibrateSetting == 0) {
            vibrateCheckBox.setChecked(false);
        } else if (vibrateSetting == 1) {
            vibrateCheckBox.setChecked(true);
        }

        // The listener is attached after the initial setChecked, so loading the current value does
        // not trigger it.
        vibrateCheckBox.setOnCheckedChangeListener(new VibrateCheckListener(this));

        ringtoneLayout.setOnClickListener(new RingtoneSelectListener(this, 0));

        notificationLayout.setOnClickListener(new NotificationSelectListener(this, 0));

        vibrationLayout.setOnClickListener(new VibrationSelectListener(this, 0));

        alarmLayout.setOnClickListener(new AlarmSelectListener(this, 0));

    }


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // A cancelled picker changes nothing.
        if (resultCode == RESULT_OK) {
            // Read before the type is known. The value is null when the intent carries no picked
            // URI.
            Uri uri = intent.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            int ringtoneType = 0;
            // Request codes map to RingtoneManager types: 1001 to TYPE_RINGTONE, 1002 to
            // TYPE_NOTIFICATION and 1003 to TYPE_ALARM. Any other code returns without touching
            // the defaults.
            if (requestCode != 1001) {
                switch (requestCode) {
                    case 1002:
                        ringtoneType = RingtoneManager.TYPE_NOTIFICATION;
                        break;
                    case 1003:
                        ringtoneType = RingtoneManager.TYPE_ALARM;
                        break;
                    default:
                        return;
                }
            } else {
                ringtoneType = RingtoneManager.TYPE_RINGTONE;
            }

            // Sets the system default sound for the chosen type. For example, a result with code
            // 1002 makes uri the default notification sound.
            RingtoneManager.setActualDefaultRingtoneUri(this, ringtoneType, uri);
        }
    }

}
