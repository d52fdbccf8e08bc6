/*
 * Routes a click by mode. Mode 0 shows an AdManager interstitial from the start activity, with a
 * NearByPlacesLauncher that opens ATCINL_NearByPlaces. Mode 1 runs on the night-mode compass: it
 * sets window brightness and toggles the camera flash as a torch, using the activity's camera,
 * isLightOn and lightButton fields. Any other mode runs back navigation on the STD code details
 * screen.
 */
package app.listeners;

import android.hardware.Camera;
import android.view.View;
import android.view.WindowManager;

import com.fensavan.callerid.name.location.R;
import com.fensavan.callerid.name.location.admanager.AdManager;
import com.fensavan.callerid.name.location.appData.ATCINL_StartActivity;
import com.fensavan.callerid.name.location.appData.Compass.Night.ATCINL_NightMode;
import com.fensavan.callerid.name.location.appData.NumberLocator.STDCodeInfo.ATCINL_STDCodeDetails;
import androidx.appcompat.app.AppCompatActivity;

public final class MultiModeClickListener implements View.OnClickListener {
    public final int mode;
    public final AppCompatActivity owner;

    public MultiModeClickListener(AppCompatActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                ATCINL_StartActivity sa = (ATCINL_StartActivity) owner;
                sa.getClass();
                AdManager adManager = AdManager.getInstance();
                adManager.showInterstitialAd(sa, new NearByPlacesLauncher(sa));
                break;
            case 1:
                ATCINL_NightMode nm = (ATCINL_NightMode) owner;
                WindowManager.LayoutParams layout = nm.getWindow().getAttributes();
                // Window screenBrightness runs from 0 to 1. This is applied on every click, before
                // the camera check, so it takes effect even when camera is null.
                layout.screenBrightness = 0.5F;
                nm.getWindow().setAttributes(layout);

                // Toggle the camera flash as a torch
                if (nm.camera != null) {
                    try {
                        Camera.Parameters p = nm.camera.getParameters();
                        // Picks the flash mode opposite to the current flag. For example, with
                        // isLightOn false it requests FLASH_MODE_TORCH, then shows the lighton
                        // icon and sets isLightOn to true. The next click turns the flash off and
                        // shows lightoff.
                        p.setFlashMode(nm.isLightOn ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH);
                        nm.camera.setParameters(p);

                        if (nm.isLightOn)
                            nm.lightButton.setImageResource(R.drawable.lightoff);
                        else
                            nm.lightButton.setImageResource(R.drawable.lighton);

                        // isLightOn and the icon change only after setParameters returns; if it
                        // throws, both keep their old state.
                        nm.isLightOn = !nm.isLightOn;
                    } catch (Exception ignored) {
                        // Only reached when getParameters or setParameters failed. If the light is
                        // still off, brightness drops from 0.5 to 0.1. If it was on, the 0.5 set
                        // above stays.
                        if(!nm.isLightOn) {
                            WindowManager.LayoutParams l = nm.getWindow().getAttributes();
                            l.screenBrightness = 0.1F;
                            nm.getWindow().setAttributes(l);
                        }
                    }
                }
                break;
            default:
                ATCINL_STDCodeDetails src = (ATCINL_STDCodeDetails) owner;
                src.onBackPressed();
                break;
        }
    }
}
