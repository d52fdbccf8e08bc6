/*
 * Checks the phone info screens and the audio manager by giving Robolectric shadows known inputs
 * and reading the texts each screen renders. The inputs are a sticky battery broadcast, registered
 * StatFs stats, an advanced system clock, a telephony service state and system settings. The
 * static format methods of ATCINL_SystemInfo are tested directly and also used to build the
 * expected RAM texts, since real memory sizes depend on the host. Audio tests call
 * onActivityResult directly to deliver the picker's answer, then read the default ringtone URIs
 * back from RingtoneManager.
 */
package com.fensavan.callerid.name.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.widget.CheckBox;
import android.widget.TextView;
import com.fensavan.callerid.name.location.appData.AudioManager.ATCINL_AudioManager;
import com.fensavan.callerid.name.location.appData.PhoneInfo.ATCINL_PhoneInfoSub;
import com.fensavan.callerid.name.location.appData.PhoneInfo.DeviceInfo.ATCINL_DeviceInfo;
import com.fensavan.callerid.name.location.appData.PhoneInfo.SystemInfo.ATCINL_SystemInfo;
import java.io.File;
import java.net.NetworkInterface;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowSystemClock;

/** J18 phone info, J19 audio manager. */
@RunWith(RobolectricTestRunner.class)
public class PhoneAudioTest {

    /**
     * Sends a sticky ACTION_BATTERY_CHANGED, so a screen that registers for it later still
     * receives it. Level 45 of scale 50 shows as 90.0, and temperature 315 in tenths of a degree
     * shows as 31.5 *C. Plugged and health are BatteryManager codes; for example, plugged 2 with
     * health 2 reads 'USB Charging' and 'Good'.
     */
    static void battery(int plugged, int health) {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", 45).putExtra("scale", 50).putExtra("plugged", plugged).putExtra("technology", "Li-ion")
                .putExtra("voltage", 4100).putExtra("temperature", 315).putExtra("health", health));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Reads the TextViews in id order into a list, so one assertEquals can compare a whole screen.
     */
    static List<String> texts(Activity a, int... ids) {
        String[] out = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            out[i] = text(a, ids[i]);
        }
        return Arrays.asList(out);
    }

    @Test
    public void phoneInfoShowsSystemAndDeviceInfo() throws Exception {
        battery(2, 2);
        // Each StatFs entry takes total, free and available block counts. With 4096-byte blocks,
        // the data directory's 2048 and 512 blocks give 8 MB and 2 MB, and the mounted external
        // storage's 4096 blocks give 16 MB.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 2048, 512, 512);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 4096, 1024, 1024);
        // 90,062,000 ms is 86,400,000 + 3,600,000 + 60,000 + 2,000, which the uptime text shows as
        // '1 days 1 hours 1 min. 2 sec.'.
        ShadowSystemClock.advanceBy(Duration.ofMillis(90062000L));
        ATCINL_PhoneInfoSub sub = Screens.open(ATCINL_PhoneInfoSub.class);

        Screens.click(sub, R.id.btnsysteminfo);
        ATCINL_SystemInfo sys = Screens.open(ATCINL_SystemInfo.class, Screens.nextScreen(sub));
        // The check that free memory is below total runs only where /proc/meminfo is readable. The
        // RAM texts are compared in any case, against formatMemory of the values the screen holds.
        if (new File("/proc/meminfo").canRead()) {
            assertTrue(sys.memFree > 0 && sys.memFree < sys.memTotal);
        }
        assertEquals(Arrays.asList(ATCINL_SystemInfo.formatMemory(sys.memTotal),
                ATCINL_SystemInfo.formatMemory(sys.memTotal - sys.memFree), ATCINL_SystemInfo.formatMemory(sys.memFree),
                "8 MB", "2 MB", "4 MB", "16 MB", "90.0", "USB Charging", "Li-ion", "4100", "31.5 *C", "Good",
                "1 days 1 hours 1 min. 2 sec."), texts(sys, R.id.ram_size, R.id.ram_used, R.id.ram_free,
                R.id.sd_total, R.id.sd_free, R.id.sd_used, R.id.sdcard_total, R.id.batt_level_value,
                R.id.batt_status_val, R.id.batt_tech_val, R.id.batt_voltage_val, R.id.batt_temp_val,
                R.id.batt_health_val, R.id.system_up_time));
        Screens.click(sys, R.id.ivback);
        assertTrue(sys.isFinishing());

        Screens.click(sub, R.id.btndevideinfo);
        ActivityController<ATCINL_DeviceInfo> devScreen = Robolectric.buildActivity(ATCINL_DeviceInfo.class, Screens.nextScreen(sub)).setup();
        ATCINL_DeviceInfo dev = devScreen.get();
        // Model, brand, product and API level come from the emulated Build, and the user name
        // comes from the default Bluetooth adapter. With no SIM, the network and operator rows
        // show GSM and 'No Sim Card'.
        assertEquals(Arrays.asList(Build.MODEL, BluetoothAdapter.getDefaultAdapter().getName(), Build.BRAND,
                Build.PRODUCT, String.valueOf(Build.VERSION.SDK_INT), "GSM", "No Sim Card", "India", "Not Roaming"),
                texts(dev, R.id.device_name, R.id.device_user_name, R.id.brand_name, R.id.product_name,
                        R.id.api_level, R.id.network_type, R.id.operator, R.id.country, R.id.roaming));
        assertTrue(text(dev, R.id.resolution).matches("\\d+w X \\d+h"));
        assertEquals("15 (Android 15)", text(dev, R.id.version));
        // The Wi-Fi address is expected to be empty only when the host has no wlan0 interface.
        if (NetworkInterface.getByName("wlan0") == null) {
            assertEquals("", text(dev, R.id.wifi_add));
        }
        // Pushing a power-off service state through the TelephonyManager shadow updates the label
        // once the looper idles.
        ServiceState state = new ServiceState();
        state.setState(ServiceState.STATE_POWER_OFF);
        shadowOf(dev.getSystemService(TelephonyManager.class)).setServiceState(state);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("STATE_POWER_OFF", text(dev, R.id.service_state));
        Screens.click(dev, R.id.ivback);
        assertTrue(dev.isFinishing());
        // After pause, stop and destroy, a new in-service state leaves the label at
        // STATE_POWER_OFF, which shows the destroyed screen no longer reacts to service state
        // changes.
        devScreen.pause().stop().destroy();
        state.setState(ServiceState.STATE_IN_SERVICE);
        shadowOf(dev.getSystemService(TelephonyManager.class)).setServiceState(state);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("STATE_POWER_OFF", text(dev, R.id.service_state));
        Screens.click(sub, R.id.ivback);
        assertTrue(sub.isFinishing());
    }

    @Test
    public void sizesPickTheLargestUnitAboveOneAndUptimeSkipsEmptyUnits() {
        // 512 bytes is 0.5 KB because no larger unit reaches one. Exactly 1 GiB stays '1024 MB'
        // because a unit is chosen only when the value exceeds one of it. 3,984,623,616 / 1024³ ≈
        // 3.711, which rounds to 3.71 GB.
        assertEquals(Arrays.asList("0.5 KB", "1.5 MB", "1024 MB", "3.71 GB", "2.5 TB"), Arrays.asList(
                ATCINL_SystemInfo.formatStorage(512), ATCINL_SystemInfo.formatMemory(1536 * 1024),
                ATCINL_SystemInfo.formatStorage(1073741824d), ATCINL_SystemInfo.formatMemory(3984623616d),
                ATCINL_SystemInfo.formatStorage(2.5 * 1024 * 1024 * 1024 * 1024)));
        battery(0, 2);
        // Two hours and five seconds print as '2 hours 5 sec.', leaving out days and minutes
        // because they are zero.
        ShadowSystemClock.advanceBy(Duration.ofMillis(2 * 3600000L + 5000));
        assertEquals("2 hours 5 sec.", text(Screens.open(ATCINL_SystemInfo.class), R.id.system_up_time));
    }

    @Test
    public void batteryStatusAndHealthLabels() {
        // Plugged 1 and 4 read as AC and wireless charging, and 0 reads as not charging. Health
        // codes 3 to 7 map in turn to the five labels.
        int[] plugged = {1, 4, 0, 0, 0};
        int[] health = {3, 4, 5, 6, 7};
        String[] status = {"AC Charging", "WIRELESS Charging", "NOT Charging", "NOT Charging", "NOT Charging"};
        String[] label = {"Over Heat", "Dead", "Over Voltage", "Unspecified Failure", "Unknown"};
        for (int i = 0; i < plugged.length; i++) {
            battery(plugged[i], health[i]);
            // Each pass opens a fresh screen, so it reads the sticky battery intent sent just
            // before it.
            ATCINL_SystemInfo sys = Screens.open(ATCINL_SystemInfo.class);
            assertEquals(Arrays.asList(status[i], label[i]), texts(sys, R.id.batt_status_val, R.id.batt_health_val));
        }
    }

    @Test
    public void audioManagerVibrateCheckboxAndRingtone() {
        // Seeds vibrate_when_ringing to 1 in system settings, so the checkbox starts checked.
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "vibrate_when_ringing", 1);
        ATCINL_AudioManager audio = Screens.open(ATCINL_AudioManager.class);
        CheckBox box = audio.findViewById(R.id.virb_ringing);
        assertTrue(box.isChecked());
        // Tapping the row, not the box, unchecks it and writes 0 both to system settings and to a
        // preferences file of the same name. Tapping the box itself then writes 1 back to
        // settings.
        Screens.click(audio, R.id.vibration_select);
        assertEquals(Arrays.asList(false, 0, 0), Arrays.asList(box.isChecked(),
                Settings.System.getInt(audio.getContentResolver(), "vibrate_when_ringing", -1),
                audio.getSharedPreferences("vibrate_when_ringing", 0).getInt("vibrate_when_ringing", -1)));
        Screens.click(audio, R.id.virb_ringing);
        assertEquals(1, Settings.System.getInt(audio.getContentResolver(), "vibrate_when_ringing", -1));

        // The ringtone row starts a picker with request code 1001. Returning a picked URI for that
        // code makes it the default ringtone.
        Screens.click(audio, R.id.ringtone_select);
        assertEquals(1001, shadowOf(audio).getNextStartedActivityForResult().requestCode);
        Uri song = Uri.parse("content://media/internal/audio/media/7");
        audio.onActivityResult(1001, Activity.RESULT_OK, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, song));
        assertEquals(song, RingtoneManager.getActualDefaultRingtoneUri(audio, RingtoneManager.TYPE_RINGTONE));
        Screens.click(audio, R.id.ivback);
        assertTrue(audio.isFinishing());
    }

    @Test
    public void eachRowHasItsRequestCodeAndTypeAndOnlyPickedResultsSetDefaults() {
        ATCINL_AudioManager audio = Screens.open(ATCINL_AudioManager.class);
        // The rows use request codes 1001, 1002 and 1003, with ringtone, notification and alarm
        // types in that order.
        int[] rows = {R.id.ringtone_select, R.id.notification_select, R.id.alarm_select};
        int[] types = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM};
        for (int i = 0; i < 3; i++) {
            Screens.click(audio, rows[i]);
            IntentForResult picker = shadowOf(audio).getNextStartedActivityForResult();
            assertEquals(Arrays.asList(RingtoneManager.ACTION_RINGTONE_PICKER, 1001 + i, types[i]), Arrays.asList(
                    picker.intent.getAction(), picker.requestCode, picker.intent.getIntExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, -1)));
            Uri picked = Uri.parse("content://media/internal/audio/media/" + i);
            Intent data = new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, picked);
            // The OK result sets the default. A cancelled result for the same code and an OK
            // result for the unused code 1004 must both leave it unchanged, so the default still
            // equals the picked URI.
            audio.onActivityResult(picker.requestCode, Activity.RESULT_OK, data);
            audio.onActivityResult(picker.requestCode, Activity.RESULT_CANCELED, new Intent());
            audio.onActivityResult(1004, Activity.RESULT_OK, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, Uri.EMPTY));
            assertEquals(picked, RingtoneManager.getActualDefaultRingtoneUri(audio, types[i]));
        }
    }
}
