/*
 * Opens search details for one contact after an interstitial. The adapter's context is cast to
 * Activity, so the adapter must be built with an activity. The screen is started from the close
 * callback, so it opens only once the ad step has finished.
 */
package contacts;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fensavan.callerid.name.location.admanager.AdManager;
import com.fensavan.callerid.name.location.appData.ContactList.ContactListAdapter;
import com.fensavan.callerid.name.location.appData.NumberLocator.MobileNumberLocator.ATCINL_SerchDetails;

/**
 * Info icon of a contact row: shows an interstitial and then looks the contact's number up in
 * search details.
 */
public final class ContactInfoClickListener implements View.OnClickListener {
    public final ContactListAdapter adapter;
    public final Contact contact;

    public ContactInfoClickListener(ContactListAdapter adapter, Contact contact) {
        this.adapter = adapter;
        this.contact = contact;
    }

    @Override
    public final void onClick(View v) {
        // A context that is not an Activity, such as the application context, throws
        // ClassCastException here.
        Activity activity = (Activity) adapter.context;
        AdManager.showInterstitialAd(activity, () -> {
            Intent intent = new Intent(activity, ATCINL_SerchDetails.class);
            intent.putExtra("number", contact.number);
            activity.startActivity(intent);
        });
    }
}
