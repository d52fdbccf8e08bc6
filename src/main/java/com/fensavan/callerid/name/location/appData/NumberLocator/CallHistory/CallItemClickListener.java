/*
 * Runs when an ad closes after a call-history row is chosen. It sets the shared
 * AppState.fromCallHistory flag, then opens ATCINL_SerchDetails with the row's number as the
 * "number" extra. The activity is started from the adapter's context, which is the call history
 * activity.
 */
package com.fensavan.callerid.name.location.appData.NumberLocator.CallHistory;

import android.content.Intent;

import com.fensavan.callerid.name.location.appData.NumberLocator.MobileNumberLocator.ATCINL_SerchDetails;

import app.ads.AdCloseCallback;

import state.AppState;

import model.CallRecord;

public final class CallItemClickListener implements AdCloseCallback {
    public final ATCINL_CallHistory.CallHistoryAdapter adapter;
    public final CallRecord item;

    public CallItemClickListener(ATCINL_CallHistory.CallHistoryAdapter adapter, CallRecord item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onAdClosed() {
        // The flag is set before startActivity, so it is already true when the new activity is
        // created.
        AppState.fromCallHistory = true;
        Intent intent = new Intent(adapter.context, ATCINL_SerchDetails.class);
        intent.putExtra("number", item.number);
        adapter.context.startActivity(intent);
    }
}
