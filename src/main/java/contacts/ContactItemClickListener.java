/*
 * Built per row with its own contact, so each tap passes that row's number. The tap goes straight
 * to adapter.listener, with no ad first, unlike the info icon.
 */
package contacts;

import android.view.View;

import com.fensavan.callerid.name.location.appData.ContactList.ContactListAdapter;

/**
 * Contact row: hands the contact's number to the adapter's listener, which opens the dialler.
 */
public final class ContactItemClickListener implements View.OnClickListener {
    public final ContactListAdapter adapter;
    public final Contact contact;

    public ContactItemClickListener(ContactListAdapter adapter, Contact contact) {
        this.adapter = adapter;
        this.contact = contact;
    }

    @Override
    public final void onClick(View v) {
        adapter.listener.dialNumber(contact.number);
    }
}
