/*
 * Click handler bound to one adapter position; at click time it looks up the bank record at that
 * position and hands it to the screen's selection callback.
 */
package h3;

import android.view.View;

import com.fensavan.callerid.name.location.appData.BankInfo.BankAdapter;

import c3.BankItemCallback;

/**
 * Click on a bank tile. The record comes from the adapter's current (possibly filtered) list and
 * goes to the callback the bank info screen gave the adapter.
 */
public final class BankItemClickListener implements View.OnClickListener {
    public final BankAdapter adapter;
    public final int position;

    public BankItemClickListener(BankAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The record is read at click time rather than at binding, so the list's current contents
        // decide the result.
        BankRecord record = adapter.items.get(position);
        // The adapter keeps the callback under the empty ItemListener type.
        ((BankItemCallback) adapter.listener).onBankSelected(record);
    }
}
