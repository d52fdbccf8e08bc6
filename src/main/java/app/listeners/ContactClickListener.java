/*
 * Handles three unrelated clicks, chosen by mode. Mode 0 shows an AdManager interstitial from the
 * start activity with a CallerInfoLauncher that opens ATCINL_CallerInfo. Mode 1 runs back
 * navigation on the contact list. Any other mode empties an InputHolder's text field.
 */
package app.listeners;

import android.view.View;

import com.fensavan.callerid.name.location.admanager.AdManager;
import com.fensavan.callerid.name.location.appData.ATCINL_StartActivity;
import com.fensavan.callerid.name.location.appData.ContactList.ATCINL_ContactList;
import ui.InputHolder;

public final class ContactClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Typed Object because the modes cast it to unrelated types; a mismatched mode and owner
     * throws ClassCastException.
     */
    public final Object owner;

    public ContactClickListener(int mode, Object owner) {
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
                adManager.showInterstitialAd(sa, new CallerInfoLauncher(sa));
                break;
            case 1:
                ATCINL_ContactList cl = (ATCINL_ContactList) owner;
                cl.onBackPressed();
                break;
            default:
                InputHolder ih = (InputHolder) owner;
                // Sets the field's text to an empty string; other state on the holder is left as
                // is.
                ih.input.setText("");
                break;
        }
    }
}
