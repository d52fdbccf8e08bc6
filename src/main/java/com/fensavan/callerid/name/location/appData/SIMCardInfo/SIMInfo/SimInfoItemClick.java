package com.fensavan.callerid.name.location.appData.SIMCardInfo.SIMInfo;

import android.content.Intent;

import app.ads.AdCloseCallback;

public final class SimInfoItemClick implements AdCloseCallback {
    public final ATCINL_SIMInfo.SimInfoAdapter outerAdapter;
    public final int position;

    public SimInfoItemClick(ATCINL_SIMInfo.SimInfoAdapter outerAdapter, int position) {
        this.outerAdapter = outerAdapter;
        this.position = position;
    }

    @Override
    public final void onAdClosed() {
        // This must be set before startActivity, because ATCINL_SIMDetails reads selectedOperator
        // in its onCreate.
        ATCINL_SIMInfo.selectedOperator = String.valueOf(this.position);

        final Intent intent = new Intent(outerAdapter.context, ATCINL_SIMDetails.class);
        outerAdapter.context.startActivity(intent);
    }
}
