package com.fensavan.callerid.name.location.appData.NumberLocator.STDCodeInfo;

import android.content.Intent;

import app.ads.AdCloseCallback;

/**
 * Opens the details screen for an STD-code search once the ad closes.
 */
public final class StdResultLauncher implements AdCloseCallback {

    public final ATCINL_STDCodeInfo.StdSearchTask task;

    public StdResultLauncher(ATCINL_STDCodeInfo.StdSearchTask task) {
        this.task = task;
    }


    @Override
    public void onAdClosed() {
        Intent intent = new Intent(task.owner, ATCINL_STDCodeDetails.class);
        // val1 is the first match's STD code and val2 is its city. The details screen adds a
        // leading 0 to val1.
        intent.putExtra("val1", task.owner.cityResults.get(0).stdCode + "");
        intent.putExtra("val2", task.owner.cityResults.get(0).city + "");
        task.owner.startActivity(intent);
    }

}
