/*
 * Routes a click by mode for an activity or a service. Mode 0 shows an AdManager interstitial from
 * the start activity, with an AudioManagerLauncher that opens ATCINL_AudioManager. Mode 1 runs
 * back navigation on the telescope compass screen. Any other mode works on ATCINL_MYPopupService's
 * static popupView, windowManager and iconLayoutParams together with the service's own iconImage.
 */
package app.listeners;

import android.content.ContextWrapper;
import android.view.View;

import com.fensavan.callerid.name.location.appData.ATCINL_StartActivity;
import com.fensavan.callerid.name.location.appData.Compass.Telescope.ATCINL_TelescopeMode;
import com.fensavan.callerid.name.location.appData.Services.ATCINL_MYPopupService;
import com.fensavan.callerid.name.location.admanager.AdManager;

public final class ServiceTelescopeClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Declared as ContextWrapper so it can hold either an activity or the popup service.
     */
    public final ContextWrapper owner;

    public ServiceTelescopeClickListener(ContextWrapper owner, int mode) {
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
                adManager.showInterstitialAd(sa, new AudioManagerLauncher(sa));
                break;
            case 1:
                ATCINL_TelescopeMode tm = (ATCINL_TelescopeMode) owner;
                tm.onBackPressed();
                break;
            default:
                ATCINL_MYPopupService mps = (ATCINL_MYPopupService) owner;
                // getClass() throws NullPointerException on a null owner before the static popup
                // views are touched.
                mps.getClass();
                // Collapse the visible popup back into its floating icon
                if (ATCINL_MYPopupService.popupView.getVisibility() == View.VISIBLE) {
                    ATCINL_MYPopupService.popupView.setVisibility(View.INVISIBLE);

                    // The popup is detached from the window manager first, so the icon then takes
                    // its place on screen.
                    if (ATCINL_MYPopupService.windowManager != null)
                        ATCINL_MYPopupService.windowManager.removeView(ATCINL_MYPopupService.popupView);

                    // Adds the service's icon with the shared iconLayoutParams.
                    ATCINL_MYPopupService.windowManager.addView(mps.iconImage, ATCINL_MYPopupService.iconLayoutParams);
                }
                break;
        }
    }
}
