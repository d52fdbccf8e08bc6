/*
 * Builds the home screen: it loads ads, asks for write-settings access, overlay access and nine
 * runtime permissions, then attaches a separate click listener to each feature button. All the
 * work happens once in onCreate, in this order: layout, back button, ads, special-access screens,
 * runtime permission request, button listeners. None of these steps waits for the one before it,
 * so the buttons are wired while a settings screen or the permission dialog may still be showing.
 */
package com.fensavan.callerid.name.location.appData;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.ImageView;

import com.fensavan.callerid.name.location.R;
import com.fensavan.callerid.name.location.admanager.AdManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.listeners.AdCompassClickListener;
import app.listeners.AdContactListClickListener;
import app.listeners.AdGatedLaunchClickListener;
import app.listeners.AdLocationInfoClickListener;
import app.listeners.AdNumberLocatorClickListener;
import app.listeners.AdPhoneInfoClickListener;
import app.listeners.AdRechargeLaunchClickListener;
import app.listeners.AdSimCardInfoClickListener;
import app.listeners.ContactClickListener;
import app.listeners.DataUsageSettingsClickListener;
import app.listeners.MultiModeClickListener;
import app.listeners.OnBackPressClickListener;
import app.listeners.ServiceTelescopeClickListener;

import androidx.appcompat.app.AppCompatActivity;

public class ATCINL_StartActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(Bundle atcinl_appsActivity) {
        super.onCreate(atcinl_appsActivity);
        setContentView(R.layout.atcinl_start);

        // The on-screen back arrow has its own listener, built from this activity and a 0
        // argument, while the system back key goes through onBackPressed.
        ImageView backButton = findViewById(R.id.ivback);
        backButton.setOnClickListener(new OnBackPressClickListener(this, 0));

        // Both ad calls go through the single AdManager instance, and the native ad goes into this
        // layout's admobNativesmall view.
        AdManager.getInstance().showAd(this);

        AdManager.getInstance().showNativeAd(this, findViewById(R.id.admobNativesmall));


        // The runtime dialog cannot grant write-settings access, so the user is sent to the system
        // screen for this package. Request codes 111 and 222 only tag the launches, and nothing in
        // this class reads them back.
        final boolean writePermissionsGranted = Settings.System.canWrite(this);
        if (!writePermissionsGranted) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, 111);
        }
        // Overlay access is checked on its own. When both kinds of access are missing, both
        // settings screens are started one after the other.
        if (!Settings.canDrawOverlays(this)) {
            Intent overlayIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName()));
            startActivityForResult(overlayIntent,222);
        }
        // Flag that becomes 1 only when all nine checks below return PERMISSION_GRANTED.
        int result = 0;
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result2 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int result3 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE);
        final int result4 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.BLUETOOTH);
        int result5 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        int result6 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ANSWER_PHONE_CALLS);
        int result7 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE);
        int result8 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_CONTACTS);
        int result9 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);

        if (result1 == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED &&
                result3 == PackageManager.PERMISSION_GRANTED && result4 == PackageManager.PERMISSION_GRANTED
                && result5 == PackageManager.PERMISSION_GRANTED &&
                result6 == PackageManager.PERMISSION_GRANTED && result7 == PackageManager.PERMISSION_GRANTED
                && result8 == PackageManager.PERMISSION_GRANTED &&
                result9 == PackageManager.PERMISSION_GRANTED) {
            result = 1;
        }

        // One missing permission is enough to request the whole list again. For example, if only
        // CAMERA is denied, result stays 0 and all nine names go to requestPermissions with
        // request code 1.
        if (result == 0) {

            // Keep this array in step with the nine checks above, or a permission could be checked
            // but never requested, or requested but never checked.
            String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE,
                    Manifest.permission.BLUETOOTH, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA};

            ActivityCompat.requestPermissions(this, permissions, 1);
        }

        // Each id must exist in atcinl_start, because a null from findViewById would throw here.
        findViewById(R.id.btnnumberlocator).setOnClickListener(new AdNumberLocatorClickListener(this));
        findViewById(R.id.btncallerinfo).setOnClickListener(new ContactClickListener(0,this));
        findViewById(R.id.btncontactlist).setOnClickListener(new AdContactListClickListener(this, 0));
        findViewById(R.id.btnsimcardinfo).setOnClickListener(new AdSimCardInfoClickListener(this, 0));
        findViewById(R.id.btnbankinfo).setOnClickListener(new AdGatedLaunchClickListener(this, 0));
        findViewById(R.id.btnrechargeplan).setOnClickListener(new AdRechargeLaunchClickListener(this, 0));
        findViewById(R.id.btnlocationinfo).setOnClickListener(new AdLocationInfoClickListener(this));
        findViewById(R.id.btnnearbyplace).setOnClickListener(new MultiModeClickListener(this, 0));
        findViewById(R.id.btncompass).setOnClickListener(new AdCompassClickListener(this, 0));
        findViewById(R.id.btnphoneinfo).setOnClickListener(new AdPhoneInfoClickListener(this));
        findViewById(R.id.btnaudiomanager).setOnClickListener(new ServiceTelescopeClickListener(this, 0));
        findViewById(R.id.btndatausage).setOnClickListener(new DataUsageSettingsClickListener(this));
    }

    /**
     * Only hands off to the default back handling.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }


}
