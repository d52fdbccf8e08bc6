package app.listeners;

import android.content.Intent;

import app.ads.AdCloseCallback;
import com.fensavan.callerid.name.location.appData.ATCINL_StartActivity;
import com.fensavan.callerid.name.location.appData.ContactList.ATCINL_ContactList;

/**
 * Callback handed to AdManager. onAdClosed() only starts the contact list screen from the start
 * activity.
 */
public final class ContactListLauncher implements AdCloseCallback {
    public final ATCINL_StartActivity activity;

    public ContactListLauncher(ATCINL_StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        activity.startActivity(new Intent(activity, ATCINL_ContactList.class));
    }
}
