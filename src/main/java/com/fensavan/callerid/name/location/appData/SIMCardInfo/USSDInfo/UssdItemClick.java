package com.fensavan.callerid.name.location.appData.SIMCardInfo.USSDInfo;

import android.content.Intent;

import app.ads.AdCloseCallback;

public final class UssdItemClick implements AdCloseCallback {
    public final ATCINL_USSDInfo.UssdAdapter outerAdapter;
    public final int position;

    public UssdItemClick(ATCINL_USSDInfo.UssdAdapter outerAdapter, int position) {
        this.outerAdapter = outerAdapter;
        this.position = position;
    }

    @Override
    public final void onAdClosed() {
        // This must be set before startActivity, because ATCINL_USSDDetails picks its JSON key
        // from this value in onCreate.
        ATCINL_USSDInfo.selectedOperator = String.valueOf(this.position);

        final Intent intent = new Intent(outerAdapter.context, ATCINL_USSDDetails.class);
        outerAdapter.context.startActivity(intent);
    }
}
