/*
 * Serves as a menu screen. On creation it goes fullscreen and opens the system pages for changing
 * system settings and for drawing over other apps when either is not yet allowed. It then requests
 * a set of storage, phone, contacts, location, Bluetooth and camera permissions at runtime, and
 * loads an interstitial and a native ad through AdManager. Start, privacy and back each go through
 * AdManager.showInterstitialAd, whose close callback opens the next activity, so navigation
 * happens only when that callback runs. Rate opens the store listing, and share writes a banner
 * image to the external cache and offers it together with a store link.
 */
package com.fensavan.callerid.name.location.ACT;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.fensavan.callerid.name.location.R;
import com.fensavan.callerid.name.location.admanager.AdManager;
import com.fensavan.callerid.name.location.appData.ATCINL_StartActivity;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;

public class AD_ThirdScreen extends AppCompatActivity implements View.OnClickListener {

    /**
     * The four menu buttons. onCreate assigns them and registers this activity as their one shared
     * listener, and onClick tells them apart by view id.
     */
    public ImageView start, privacy, share, rate;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.ad_activity_third_screen);

        // Both settings pages are launched for result, with codes 111 and 222, and open on top of
        // this screen. Setup below carries on without waiting for the user's choice on either
        // page.
        if (!Settings.System.canWrite(this)) {
            Intent goToSettings = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            // The package: URI opens this app's own entry rather than the list of all apps.
            goToSettings.setData(Uri.parse("package:" + getPackageName()));
            startActivityForResult(goToSettings, 111);
        }

        if (!Settings.canDrawOverlays(this)) {
            // The overlay check and request work the same way as the write-settings one above,
            // with its own request code.
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, 222);
        }

        // 0 means the permission is granted
        if (!(ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ANSWER_PHONE_CALLS) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
            // If even one of the nine permissions is missing, all nine are requested together with
            // request code 1.
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ANSWER_PHONE_CALLS,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.CAMERA}, 1);
        }

        // showAd starts an interstitial load only when ads are enabled. showBannerAd may load a
        // medium native ad into the admobNative container, depending on the alternate-mode parity
        // in AdManager.
        AdManager.getInstance().showAd(this);
        AdManager.getInstance().showBannerAd(this, findViewById(R.id.admobNative));
        // Marks tvtxt as selected, which a TextView needs before it will scroll as a marquee.
        findViewById(R.id.tvtxt).setSelected(true);
        start = findViewById(R.id.start);
        privacy = findViewById(R.id.privacy);
        share = findViewById(R.id.share);
        rate = findViewById(R.id.rate);
        start.setOnClickListener(this);
        privacy.setOnClickListener(this);
        share.setOnClickListener(this);
        rate.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.start:
                // The next screen starts from the close callback. AdManager runs that callback at
                // once when it skips the ad.
                AdManager.getInstance().showInterstitialAd(this, () -> {
                    startActivity(new Intent(AD_ThirdScreen.this, ATCINL_StartActivity.class));
                });
                break;
            case R.id.privacy:
                // getActiveNetworkInfo returns null when there is no active network. That case,
                // like a network that is not connected, shows the toast instead of opening the
                // privacy screen.
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    AdManager.getInstance().showInterstitialAd(this, () -> {
                        startActivity(new Intent(AD_ThirdScreen.this, AD_PrivacyScreen.class));
                    });

                } else {
                    Toast.makeText(getApplicationContext(), "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.rate:
                // The market: scheme needs an app that handles it. Without one, startActivity
                // throws ActivityNotFoundException, which is caught and shown as a toast.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Please Check Internet Connection", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.share:
                // The bitmap is written to image.png in the external cache on every share,
                // replacing the previous copy. The quality of 100 has no effect on lossless PNG.
                // Any failure while writing is rethrown unchecked, so no share sheet opens.
                Bitmap b = BitmapFactory.decodeResource(getResources(), R.mipmap.banner);
                File file = new File(getExternalCacheDir() + "/image.png");
                try (FileOutputStream fOut = new FileOutputStream(file)) {
                    b.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                    fOut.flush();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                // The text extra carries a store link built from this app's package name and is
                // sent along with the image.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "You Can Download it From Google Play..\n" + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                Uri path;
                // On API 23 and above the file is shared as a content URI from the provider with
                // authority "<package>.provider". Older versions get a plain file URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    path = FileProvider.getPathStrategy(this, getPackageName() + ".provider").getUriForFile(file);
                } else {
                    path = Uri.fromFile(file);
                }
                shareIntent.putExtra(Intent.EXTRA_STREAM, path);
                // createChooser always shows the app picker with this title instead of going to a
                // default target.
                startActivity(Intent.createChooser(shareIntent, "Share Image using"));
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        // Back does not finish this screen. It opens AD_FifthScreen through the interstitial
        // callback and leaves this activity on the back stack.
        AdManager.getInstance().showInterstitialAd(this, () -> {
            startActivity(new Intent(AD_ThirdScreen.this, AD_FifthScreen.class));
        });
    }
}
