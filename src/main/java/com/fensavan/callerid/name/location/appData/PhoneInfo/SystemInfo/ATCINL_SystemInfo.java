/*
 * Shows a snapshot of battery, uptime, RAM and storage figures on one screen. onCreate binds the
 * text views, then reads the battery broadcast and the boot clock once, so those values do not
 * refresh while the screen stays open. onResume rereads /proc/meminfo and the file-system block
 * counts every time the screen returns, so memory and storage figures refresh on each resume. Byte
 * counts go through formatMemory or formatStorage, and both hand the actual unit choice to
 * formatInternal.
 */
package com.fensavan.callerid.name.location.appData.PhoneInfo.SystemInfo;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fensavan.callerid.name.location.R;
import com.fensavan.callerid.name.location.admanager.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ATCINL_SystemInfo extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    public TextView ramTotalView;
    public TextView ramUsedView;
    public TextView ramFreeView;
    public TextView sdTotalView;
    public TextView sdFreeView;
    public TextView sdUsedView;
    public TextView sdcardTotalView;
    public TextView levelView;
    public TextView statusView;
    public TextView techView;
    public TextView voltageView;
    public TextView tempView;
    public TextView healthView;
    public ProgressBar progressBar;
    public Intent batteryIntent;
    /**
     * Both hold kibibyte counts while /proc/meminfo is parsed and bytes after onResume scales them
     * by 1024; they stay 0 if the file cannot be opened on the first resume.
     */
    public long memFree = DEFAULT_VALUE;
    public long memTotal = DEFAULT_VALUE;
    public TextView uptimeView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.atcinl_systeminfo);
        com.fensavan.callerid.name.location.admanager.AdManager.getInstance().showAd(this);
        AdManager.getInstance().showNativeAd(this, findViewById(R.id.admobNativesmall));
        findViewById(R.id.ivback).setOnClickListener(v -> {
            finish();
        });
        ((TextView) findViewById(R.id.tvtitle)).setText("System Info");
        ramTotalView = (TextView) findViewById(R.id.ram_size);
        ramUsedView = (TextView) findViewById(R.id.ram_used);
        ramFreeView = (TextView) findViewById(R.id.ram_free);
        sdTotalView = (TextView) findViewById(R.id.sd_total);
        sdFreeView = (TextView) findViewById(R.id.sd_free);
        sdUsedView = (TextView) findViewById(R.id.sd_used);
        sdcardTotalView = (TextView) findViewById(R.id.sdcard_total);
        levelView = (TextView) findViewById(R.id.batt_level_value);
        statusView = (TextView) findViewById(R.id.batt_status_val);
        techView = (TextView) findViewById(R.id.batt_tech_val);
        voltageView = (TextView) findViewById(R.id.batt_voltage_val);
        tempView = (TextView) findViewById(R.id.batt_temp_val);
        healthView = (TextView) findViewById(R.id.batt_health_val);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        uptimeView = (TextView) findViewById(R.id.system_up_time);
        BufferedReader reader = null;
        // Registering a null receiver subscribes to nothing and only returns the last sticky
        // ACTION_BATTERY_CHANGED intent, so every battery value below is a single reading taken at
        // creation.
        batteryIntent = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (levelView != null) {
            int rawlevel = batteryIntent.getIntExtra("level", -1);
            int scale = batteryIntent.getIntExtra("scale", -1);
            float level = 50.0f; // Fallback value if level or scale is unavailable
            // The percentage is raw level over scale, e.g. level 150 of scale 200 gives 75.0; if
            // either extra is missing, the progress bar is left untouched and the fallback is
            // shown.
            if (rawlevel != -1 && scale != -1) {
                progressBar.setProgress(rawlevel);
                level = ((float) rawlevel / (float) scale) * 100.0f;
            }
            // String.valueOf keeps the float's decimal part, so a full battery reads 100.0 rather
            // than 100.
            String levelDisplay = String.valueOf(level);
            levelView.setText(levelDisplay);
        }
        if (statusView != null) {
            // The plugged extra names the power source; an unplugged battery (0) and the -1
            // default both fall through to NOT Charging.
            int status = batteryIntent.getIntExtra("plugged", -1);
            String statusDisplay;
            if (status == BatteryManager.BATTERY_PLUGGED_AC) {
                statusDisplay = "AC Charging";
            } else if (status == BatteryManager.BATTERY_PLUGGED_USB) {
                statusDisplay = "USB Charging";
            } else if (status == BatteryManager.BATTERY_PLUGGED_WIRELESS) {
                statusDisplay = "WIRELESS Charging";
            } else {
                statusDisplay = "NOT Charging";
            }
            statusView.setText(statusDisplay);
        }
        if (techView != null) {
            String tech = batteryIntent.getExtras().getString("technology");
            techView.setText(tech);
        }
        if (voltageView != null) {
            // Shown as the raw integer the intent reports, which Android gives in millivolts; -1
            // appears when the extra is missing.
            voltageView.setText(String.valueOf(batteryIntent.getIntExtra("voltage", -1)));
        }
        if (tempView != null) {
            // Temperature arrives in tenths of a degree Celsius, so 312 is shown as 31.2 *C, and a
            // missing extra shows -0.1 *C.
            tempView.setText(batteryIntent.getIntExtra("temperature", -1) / 10.0f + " *C");
        }
        if (healthView != null) {
            // Health codes not matched below, such as the cold state, display Unknown, as does a
            // missing extra.
            int health = batteryIntent.getIntExtra("health", BatteryManager.BATTERY_HEALTH_UNKNOWN);
            String healthDisplay;
            if (health == BatteryManager.BATTERY_HEALTH_GOOD) {
                healthDisplay = "Good";
            } else if (health == BatteryManager.BATTERY_HEALTH_OVERHEAT) {
                healthDisplay = "Over Heat";
            } else if (health == BatteryManager.BATTERY_HEALTH_DEAD) {
                healthDisplay = "Dead";
            } else if (health == BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE) {
                healthDisplay = "Over Voltage";
            } else if (health == BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE) {
                healthDisplay = "Unspecified Failure";
            } else {
                healthDisplay = "Unknown";
            }
            healthView.setText(healthDisplay);
        }
        if (uptimeView != null) {
            // elapsedRealtime counts milliseconds since boot, including time spent in deep sleep.
            uptimeView.setText(upTime(SystemClock.elapsedRealtime()));
        }
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(new File("/proc/meminfo"))));
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Captures the letters before the colon and the first digit run after it, so "MemTotal:
        // 3903456 kB" yields MemTotal and 3903456; the kB suffix is not captured.
        String memInfoPattern = "([a-zA-Z]+):\\s*(\\d+)";
        Pattern pattern = Pattern.compile(memInfoPattern);

        try {
            RandomAccessFile reader = new RandomAccessFile("/proc/meminfo", "r");
            String inputLine;
            // Every line is scanned; only MemTotal and MemFree are kept, compared without regard
            // to case, and all other labels are ignored.
            while ((inputLine = reader.readLine()) != null) {
                Matcher matcher = pattern.matcher(inputLine);
                if (matcher.find()) {
                    String label = matcher.group(1);
                    String value = matcher.group(2);

                    if (label != null) {
                        if (label.equalsIgnoreCase("MemTotal")) {
                            memTotal = Long.parseLong(value);
                        } else if (label.equalsIgnoreCase("MemFree")) {
                            memFree = Long.parseLong(value);
                        }
                    }
                }
            }
            reader.close();
            // /proc/meminfo values are in kibibytes; scaling to bytes suits formatMemory, e.g.
            // 3903456 kB becomes 3997138944 bytes, shown as 3.72 GB.
            memTotal *= 1024;
            memFree *= 1024;
        } catch (IOException e) {
            e.printStackTrace();
        }

        long availJVMMemory = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
        // Free RAM is the kernel's MemFree figure, and used RAM below is total minus that figure.
        long availDeviceMemory = memFree;

        if (ramTotalView != null) {
            ramTotalView.setText(formatMemory(memTotal));
        }
        if (ramTotalView != null) {
            ramFreeView.setText(formatMemory(availDeviceMemory));
        }
        if (ramUsedView != null) {
            ramUsedView.setText(formatMemory(memTotal - availDeviceMemory));
        }
        if (sdTotalView != null) {
            // Both internal-storage figures come from the data partition: block count times block
            // size for the total, and available blocks times block size for the free space.
            // Casting to long before multiplying avoids int overflow on partitions larger than 2
            // GB.
            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            sdTotalView.setText(formatStorage((long) statFs.getBlockCount() * statFs.getBlockSize()));
        }
        if (sdFreeView != null) {
            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            sdFreeView.setText(formatStorage((long) statFs.getAvailableBlocks() * statFs.getBlockSize()));
        }
        if (sdUsedView != null) {
            String sdFs;
            // External storage is queried only while it is mounted; otherwise the view shows
            // ERROR.
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                sdFs = "ERROR";
            } else {
                StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
                sdFs = formatStorage((long) statFs.getAvailableBlocks() * statFs.getBlockSize());
            }
            sdUsedView.setText(sdFs);
        }
        if (sdcardTotalView != null) {
            String sdFs = "ERROR";
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
                sdFs = formatStorage((long) statFs.getBlockCount() * statFs.getBlockSize());
            }
            sdcardTotalView.setText(sdFs);
        }
    }


    /**
     * Peels off days, hours, minutes and seconds in turn, appending each quotient and keeping the
     * remainder. For example, 90062000 ms gives "1 days 1 hours 1 min. 2 sec.". A unit appears
     * only when the remainder is strictly larger than that unit, so anything under one second
     * returns an empty string.
     */
    private String upTime(long uptimeMillis) {
        StringBuilder uptime = new StringBuilder();
        long interval = 86400000L;
        if (uptimeMillis > interval) {
            uptime.append(uptimeMillis / interval).append(" days ");
            uptimeMillis %= interval;
        }
        interval = 3600000L;
        if (uptimeMillis > interval) {
            uptime.append(uptimeMillis / interval).append(" hours ");
            uptimeMillis %= interval;
        }
        interval = 60000L;
        if (uptimeMillis > interval) {
            uptime.append(uptimeMillis / interval).append(" min. ");
            uptimeMillis %= interval;
        }
        interval = 1000L;
        if (uptimeMillis > interval) {
            uptime.append(uptimeMillis / interval).append(" sec.");
        }
        return uptime.toString();
    }

    /**
     * Divides the byte count by 1024 squared, cubed and to the fourth power and lets
     * formatInternal pick the unit.
     */
    public static String formatMemory(double size) {
        double megabytes = size / (1024 * 1024);
        double gigabytes = size / (1024 * 1024 * 1024);
        // The double literal is needed here because 1024 to the fourth power does not fit in an
        // int; the two lines above still fit.
        double terabytes = size / (1024d * 1024 * 1024 * 1024);
        return formatInternal(size, megabytes, gigabytes, terabytes);
    }

    public static String formatStorage(double size) {
        double megabytes = size / (1024 * 1024);
        double gigabytes = size / (1024 * 1024 * 1024);
        double terabytes = size / (1024d * 1024 * 1024 * 1024);
        return formatInternal(size, megabytes, gigabytes, terabytes);
    }

    /**
     * Picks the largest unit whose value exceeds 1 and formats it with at most two decimals,
     * dropping trailing zeros. For example, 1610612736 bytes is 1.5 GB, while exactly 1073741824
     * bytes is not over 1 GB and reads as 1024 MB. Values under one megabyte fall through to KB.
     */
    private static String formatInternal(double size, double megabytes, double gigabytes, double terabytes) {
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        String result;
        String unit;
        if (terabytes > 1) {
            result = decimalFormat.format(terabytes);
            unit = " TB";
        } else if (gigabytes > 1) {
            result = decimalFormat.format(gigabytes);
            unit = " GB";
        } else if (megabytes > 1) {
            result = decimalFormat.format(megabytes);
            unit = " MB";
        } else {
            result = decimalFormat.format(size / 1024);
            unit = " KB";
        }
        return result + unit;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

}
