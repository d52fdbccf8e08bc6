/*
 * Deletes one call history row on click: the record leaves the database first, then the adapter's
 * list, and then the view refreshes.
 */
package history;

import android.view.View;

import com.fensavan.callerid.name.location.appData.NumberLocator.CallHistory.ATCINL_CallHistory;

import model.CallRecord;

/**
 * Delete button of a call history row: removes the record from the database and from the list,
 * and shows the empty text once the last row is gone.
 */
public final class CallItemDeleteListener implements View.OnClickListener {
    public final ATCINL_CallHistory.CallHistoryAdapter adapter;
    public final CallRecord record;

    /**
     * The bound position goes stale once an earlier row is deleted, so the record itself is what
     * gets removed.
     */
    public CallItemDeleteListener(ATCINL_CallHistory.CallHistoryAdapter adapter, CallRecord record, int position) {
        this.adapter = adapter;
        this.record = record;
    }

    @Override
    public final void onClick(View v) {
        // The adapter's context must be the call history screen, because its database and empty
        // view are used.
        ATCINL_CallHistory activity = (ATCINL_CallHistory) adapter.context;
        activity.database.deleteCall(record);
        // List.remove(Object) drops the first element equal to record, so it works no matter where
        // the row now sits.
        adapter.records.remove(record);
        adapter.notifyDataSetChanged();
        if (adapter.records.isEmpty()) {
            activity.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
