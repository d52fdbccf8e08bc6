/*
 * Builds a read-only device report. onCreate sets the layout, binds the views and registers a
 * ServiceStateListener with the TelephonyManager. It then derives the screen diagonal from display
 * metrics and reads CPU data from sysfs files before writing telephony, network, build and display
 * values into whichever views exist. getMacAddress and getDensityLabel turn lookups into display
 * strings for that pass. The telephonyManager and phoneStateListener fields tie onCreate to
 * onDestroy, which must unregister that same listener.
 */
package com.fensavan.callerid.name.location.appData.PhoneInfo.DeviceInfo;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fensavan.callerid.name.location.R;
import com.fensavan.callerid.name.location.admanager.AdManager;

import filters.CpuFileFilter;

import g3.NotificationSelectListener;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.RandomAccessFile;
import java.net.NetworkInterface;
import java.text.DecimalFormat;
import java.util.Collections;
import java.util.List;

/**
 * Fills the text views with device, display, CPU and telephony details once, on create. Only the
 * service state updates afterwards, through the listener, until the screen is destroyed.
 */
public class ATCINL_DeviceInfo extends AppCompatActivity {

    public static final int FLAG_NONE = 0;

    /**
     * Kept as fields because onDestroy must unregister the very listener instance that onCreate
     * registered with this manager.
     */
    public TelephonyManager telephonyManager;
    public PhoneStateListener phoneStateListener;
    public Display display;
    public DisplayMetrics displayMetrics;
    public DecimalFormat decimalFormat;
    /**
     * Screen diagonal in inches, set in onCreate and read only when formatting the physical-size
     * view.
     */
    public double diagonalInches;
    /**
     * Any of these may be null if the layout lacks the id; every write below checks its view
     * first.
     */
    public TextView coreView, deviceNameView, deviceUserNameView, brandNameView, productNameView,
            resolutionView, densityView, refreshRateView, physicalSizeView, versionView,
            apiLevelView, maxFrequencyView, instructionSetView, networkTypeView,
            wifiAddView, operatorView, countryView,
            roamingView, serviceStateView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.atcinl_deviceinfo);

        AdManager.getInstance().showAd(ATCINL_DeviceInfo.this);
        AdManager.getInstance().showNativeAd(this, (FrameLayout) findViewById(R.id.admobNativesmall));


        findViewById(R.id.ivback).setOnClickListener(new NotificationSelectListener(this, 1));

        ((TextView) findViewById(R.id.tvtitle)).setText("Device Info");


        coreView = findViewById(R.id.core);
        deviceNameView = findViewById(R.id.device_name);
        deviceUserNameView = findViewById(R.id.device_user_name);
        brandNameView = findViewById(R.id.brand_name);
        productNameView = findViewById(R.id.product_name);
        resolutionView = findViewById(R.id.resolution);
        densityView = findViewById(R.id.density);
        refreshRateView = findViewById(R.id.refresh);
        physicalSizeView = findViewById(R.id.physical_size);
        versionView = findViewById(R.id.version);
        apiLevelView = findViewById(R.id.api_level);
        maxFrequencyView = findViewById(R.id.max_frequency);
        instructionSetView = findViewById(R.id.instruction_set);
        networkTypeView = findViewById(R.id.network_type);
        wifiAddView = findViewById(R.id.wifi_add);
        operatorView = findViewById(R.id.operator);
        countryView = findViewById(R.id.country);
        roamingView = findViewById(R.id.roaming);
        serviceStateView = findViewById(R.id.service_state);

        phoneStateListener = new ServiceStateListener();
        this.telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // Only onServiceStateChanged is delivered.
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_SERVICE_STATE);

        // display is kept for the refresh rate; the metrics, filled from the window manager's
        // default display, give pixel sizes and dpi.
        display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Each side in inches is pixels over dpi: with 1080 x 2340 px at 403 dpi, x is about 2.68
        // and y about 5.81, so the diagonal is sqrt(7.18 + 33.76), about 6.40 in.
        float x = displayMetrics.widthPixels / displayMetrics.xdpi;
        float y = displayMetrics.heightPixels / displayMetrics.ydpi;
        this.diagonalInches = Math.sqrt(y * y + x * x);

        // At most two fraction digits and no trailing zeros, so 6.398 formats as 6.4.
        this.decimalFormat = new DecimalFormat("#.##");


        if (coreView != null) {
            // The core count defaults to 1; if listFiles returns null because the directory cannot
            // be read, the resulting exception is swallowed and 1 is shown. Otherwise it is the
            // number of entries CpuFileFilter accepts.
            int cores = 1;
            try {
                cores = new File("/sys/devices/system/cpu/").listFiles(new CpuFileFilter()).length;
            } catch (Exception ignored) {
            }
            coreView.setText(String.valueOf(cores));
        }

        if (instructionSetView != null) {
            String baseAbi = Build.CPU_ABI;
            String abi2 = Build.CPU_ABI2;
            // The second ABI is appended only when present and not "unknown", e.g. "armeabi-v7a,
            // armeabi"; otherwise the primary ABI alone is shown.
            instructionSetView.setText(abi2 != null && !abi2.equals("unknown") ? baseAbi + ", " + abi2 : baseAbi);
        }

        // The max-frequency file is missing on some devices; the frequency then keeps the
        // layout's text and the views below are still filled.
        String maxFrequencyCpu = null;
        try {
            RandomAccessFile reader = new RandomAccessFile("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq", "r");
            // Only the file's first line is read, and it is shown with a "Hz" suffix as read.
            maxFrequencyCpu = reader.readLine();
            reader.close();
        } catch (Exception ignored) {
        }
        // One try covers every remaining view, so an exception from any call leaves the views
        // after it unfilled; the stack trace is printed and onCreate returns normally.
        try {
            if (operatorView != null) {
                // An empty operator name shows "No Sim Card"; likewise an empty country ISO below
                // shows "India".
                operatorView.setText(!this.telephonyManager.getNetworkOperatorName().equals("") ? this.telephonyManager.getNetworkOperatorName() : "No Sim Card");
            }
            if (this.countryView != null) {
                this.countryView.setText(!this.telephonyManager.getNetworkCountryIso().equals("") ? this.telephonyManager.getNetworkCountryIso() : "India");
            }
            if (maxFrequencyView != null && maxFrequencyCpu != null) {
                maxFrequencyView.setText(maxFrequencyCpu + "Hz");
            }
            if (networkTypeView != null) {
                String phoneTypeLabel = "";
                // Codes 0, 1 and 2 are the platform's PHONE_TYPE_NONE, GSM and CDMA; any other
                // code, such as 3 for SIP, leaves the label empty.
                int phoneType = telephonyManager.getPhoneType();
                if (phoneType == 0) {
                    phoneTypeLabel = "NONE";
                } else if (phoneType == 1) {
                    phoneTypeLabel = "GSM";
                } else if (phoneType == 2) {
                    phoneTypeLabel = "CDMA";

                }
                networkTypeView.setText(phoneTypeLabel);
            }
            if (roamingView != null) {
                roamingView.setText(this.telephonyManager.isNetworkRoaming() ? "In Roaming" : "Not Roaming");
            }
            if (wifiAddView != null) {
                wifiAddView.setText(getMacAddress());
            }
            if (deviceNameView != null) {
                deviceNameView.setText(Build.MODEL);
            }
            if (deviceUserNameView != null) {
                // getDefaultAdapter returns null on hardware without Bluetooth, which shows
                // "Unknown"; otherwise the adapter's user-visible name is shown.
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                if (bluetoothAdapter != null) {
                    deviceUserNameView.setText(bluetoothAdapter.getName());
                } else {
                    deviceUserNameView.setText("Unknown");
                }
            }
            if (brandNameView != null) {
                brandNameView.setText(Build.BRAND);
            }
            if (productNameView != null) {
                productNameView.setText(Build.PRODUCT);
            }
            if (resolutionView != null) {
                // Width then height in pixels, e.g. "1080w X 2340h".
                resolutionView.setText(displayMetrics.widthPixels + "w X " + displayMetrics.heightPixels + "h");
            }
            if (densityView != null) {
                densityView.setText(getDensityLabel());
            }
            if (refreshRateView != null) {
                // getRefreshRate is a float, so 60 Hz shows as "60.0Hz".
                refreshRateView.setText(display.getRefreshRate() + "Hz");
            }
            if (physicalSizeView != null) {
                // With the 6.398 in diagonal above this gives 6.4"(16.25 cm), since 6.398 x 2.54
                // is about 16.251.
                String formattedInches = decimalFormat.format(diagonalInches);
                String formattedCm = decimalFormat.format(diagonalInches * 2.54);
                physicalSizeView.setText(formattedInches + "\"(" + formattedCm + " cm)");
            }
            if (versionView != null) {
                String versionName = "Android " + Build.VERSION.RELEASE;
                // SDK levels outside 21 to 30 match no case and keep "Android" with the release,
                // such as "Android 15".
                switch (Build.VERSION.SDK_INT) {
                    case 21:
                    case 22:
                        versionName = "Lollipop";
                        break;
                    case 23:
                        versionName = "Marshmallow";
                        break;
                    case 24:
                    case 25:
                        versionName = "Nougat";
                        break;
                    case 26:
                    case 27:
                        versionName = "Oreo";
                        break;
                    case 28:
                        versionName = "Pie";
                        break;
                    case 29:
                        versionName = "Android 10";
                        break;
                    case 30:
                        versionName = "Android 11";
                        break;
                }
                // The release string leads and the name follows, e.g. release "9" on SDK 28 gives
                // "9 (Pie)".
                versionView.setText(Build.VERSION.RELEASE + " (" + versionName + ")");
            }
            if (apiLevelView != null) {
                apiLevelView.setText(String.valueOf(Build.VERSION.SDK_INT));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Hardware address of the wlan0 (Wi-Fi) interface, as colon-separated hex.
    public static String getMacAddress() {
        try {
            // If getNetworkInterfaces returns null, Collections.list throws, the catch prints the
            // trace and an empty string is returned.
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                // Only the interface named wlan0, in any letter case, is read; the first match
                // returns.
                if (!nif.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    // An interface without a hardware address gives "No H/W" rather than an empty
                    // string.
                    return "No H/W";
                }
                StringBuilder macAddress = new StringBuilder();
                for (byte b : macBytes) {
                    // %02X prints a negative byte as its unsigned value, so -86 becomes "AA:" and
                    // 10 becomes "0A:".
                    macAddress.append(String.format("%02X:", b));
                }
                // Drops the trailing colon; the length check keeps an empty address from throwing.
                if (macAddress.length() > 0) {
                    macAddress.deleteCharAt(macAddress.length() - 1);
                }
                return macAddress.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when no interface is named wlan0 or after an exception.
        return "";


    }

    /**
     * Re-reads the default display's metrics and labels only exact densityDpi values; 213 is
     * labelled "TV", and anything unlisted, such as 420 or 560, gives "Unknown".
     */
    public final String getDensityLabel() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int densityDpi = displaymetrics.densityDpi;
        if (densityDpi == 120) {
            return "120 dpi (Low)";
        }
        if (densityDpi == 160) {
            return "160 dpi (Medium)";
        }
        if (densityDpi == 240) {
            return "240 dpi (High)";
        }
        if (densityDpi == 320) {
            return "320 dpi (X High)";
        }
        if (densityDpi == 480) {
            return "480 dpi (XX High)";
        }
        if (densityDpi == 640) {
            return "640 dpi (XXX High)";
        }
        if (densityDpi == 213) {
            return "TV";
        }
        if (densityDpi == 400) {
            return "400 dpi";
        }
        return "Unknown";
    }


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Mask 0 is LISTEN_NONE: the telephony service lets go of the listener and this screen.
        telephonyManager.listen(phoneStateListener, 0);
    }

    /**
     * Non-static inner class so its callback can write the enclosing activity's serviceStateView.
     */
    public final class ServiceStateListener extends PhoneStateListener {
        public ServiceStateListener() {
        }

        @Override
        public final void onServiceStateChanged(ServiceState serviceState) {
            super.onServiceStateChanged(serviceState);
            boolean roaming = serviceState.getRoaming();
            // States 0 to 3 match the ServiceState constants named in the labels; any other value
            // shows "Unknown", and a missing view leaves nothing written.
            switch (serviceState.getState()) {
                case 0:
                    if (ATCINL_DeviceInfo.this.serviceStateView != null) {
                        ATCINL_DeviceInfo.this.serviceStateView.setText("STATE_IN_SERVICE");
                        return;
                    }
                    return;
                case 1:
                    if (ATCINL_DeviceInfo.this.serviceStateView != null) {
                        ATCINL_DeviceInfo.this.serviceStateView.setText("STATE_OUT_OF_SERVICE");
                        return;
                    }
                    return;
                case 2:
                    if (ATCINL_DeviceInfo.this.serviceStateView != null) {
                        ATCINL_DeviceInfo.this.serviceStateView.setText("STATE_EMERGENCY_ONLY");
                        return;
                    }
                    return;
                case 3:
                    if (ATCINL_DeviceInfo.this.serviceStateView != null) {
                        ATCINL_DeviceInfo.this.serviceStateView.setText("STATE_POWER_OFF");
                        break;
                    }
                    break;
                default:
                    if (ATCINL_DeviceInfo.this.serviceStateView != null) {
                        ATCINL_DeviceInfo.this.serviceStateView.setText("Unknown");
                        return;
                    }
                    return;
            }
        }
    }

}
