/*
 * Ad-close callback for the city-mode lookup. It opens ATCINL_ISDCodeDetails with the typed
 * searchText as "val1", which that screen shows as the ISD code. The country name of the first
 * result goes in "val2".
 */
package com.fensavan.callerid.name.location.appData.NumberLocator.ISDCodeInfo;

import android.content.Intent;

import text.TextBuilder;

import app.ads.AdCloseCallback;

import model.CodeRecord;

public final class CityResultHandler implements AdCloseCallback {
    public final ATCINL_ISDCodeInfo activity;

    public CityResultHandler(ATCINL_ISDCodeInfo activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(activity, ATCINL_ISDCodeDetails.class);
        intent.putExtra("val1", TextBuilder.of("").append(activity.searchText).toString());
        // String concatenation turns a null countryName into the text "null"; index 0 exists
        // because CityLookupTask only shows the ad for non-empty results.
        intent.putExtra("val2", "" + ((CodeRecord) activity.results.get(0)).countryName);
        activity.startActivity(intent);
    }
}
