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
        // ATCINL_USSDDetails picks its JSON key from this value, sent in the intent, which a details
        // screen restored after the process was killed still has, unlike this static field.
        ATCINL_USSDInfo.selectedOperator = String.valueOf(this.position);

        final Intent intent = new Intent(outerAdapter.context, ATCINL_USSDDetails.class);
        intent.putExtra("operator", ATCINL_USSDInfo.selectedOperator);
        outerAdapter.context.startActivity(intent);
    }
}
