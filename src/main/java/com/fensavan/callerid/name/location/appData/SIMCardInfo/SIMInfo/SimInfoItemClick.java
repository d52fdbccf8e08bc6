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
        // The operator and its codes go in the intent, which a details screen restored after the
        // process was killed still has, unlike these static fields.
        ATCINL_SIMInfo.selectedOperator = String.valueOf(this.position);

        final Intent intent = new Intent(outerAdapter.context, ATCINL_SIMDetails.class);
        intent.putExtra("operator", ATCINL_SIMInfo.selectedOperator).putExtra("codes", ATCINL_SIMInfo.simList.get(this.position).sims.codes);
        outerAdapter.context.startActivity(intent);
    }
}
