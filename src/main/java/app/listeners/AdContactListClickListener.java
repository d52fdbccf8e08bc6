/*
 * Routes a click by mode. Mode 0 asks the AdManager singleton to show an interstitial from the
 * start activity, with a ContactListLauncher whose onAdClosed opens ATCINL_ContactList. Any other
 * mode runs back navigation on the contact list screen itself. The owner passed in must be the
 * activity type its mode casts to.
 */
package app.listeners;

import android.view.View;

import com.fensavan.callerid.name.location.admanager.AdManager;
import com.fensavan.callerid.name.location.appData.ATCINL_StartActivity;
import com.fensavan.callerid.name.location.appData.ContactList.ATCINL_ContactList;
import androidx.appcompat.app.AppCompatActivity;

public final class AdContactListClickListener implements View.OnClickListener {
    public final int mode;
    public final AppCompatActivity owner;

    public AdContactListClickListener(AppCompatActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                ATCINL_StartActivity sa = (ATCINL_StartActivity) owner;
                // getClass() throws NullPointerException on a null owner before AdManager is
                // reached.
                sa.getClass();
                AdManager adManager = AdManager.getInstance();
                adManager.showInterstitialAd(sa, new ContactListLauncher(sa));
                break;
            default:
                ATCINL_ContactList cl = (ATCINL_ContactList) owner;
                cl.onBackPressed();
                break;
        }
    }
}
