/*
 * After the interstitial closes, opens ATCINL_STDCodeDetails for a city search, passing the STD
 * code of the first stdResults entry as val1 and the typed query as the city in val2.
 */
package com.fensavan.callerid.name.location.appData.NumberLocator.STDCodeInfo;

import android.content.Intent;

import app.ads.AdCloseCallback;

public final class CityResultLauncher implements AdCloseCallback {

    public final ATCINL_STDCodeInfo.CitySearchTask task;

    public CityResultLauncher(ATCINL_STDCodeInfo.CitySearchTask task) {
        this.task = task;
    }


    @Override
    public void onAdClosed() {
        Intent intent = new Intent(task.owner, ATCINL_STDCodeDetails.class);
        intent.putExtra("val1", task.owner.stdResults.get(0).stdCode + "");
        intent.putExtra("val2", task.owner.query + "");
        task.owner.startActivity(intent);
    }

}
