/*
 * Ad-close callback for the country-mode lookup. It opens ATCINL_ISDCodeDetails with the first
 * result's isdCode as "val1", shown as the ISD code, and the typed searchText as "val2", shown as
 * the country.
 */
package com.fensavan.callerid.name.location.appData.NumberLocator.ISDCodeInfo;

import android.content.Intent;

import text.TextBuilder;

import app.ads.AdCloseCallback;

import model.CodeRecord;

public final class CodeResultHandler implements AdCloseCallback {
    public final ATCINL_ISDCodeInfo activity;

    public CodeResultHandler(ATCINL_ISDCodeInfo activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(activity, ATCINL_ISDCodeDetails.class);
        // Index 0 exists because CodeLookupTask shows the ad only when results is non-empty; a
        // null isdCode is appended through TextBuilder.
        intent.putExtra("val1", TextBuilder.of("").append(((CodeRecord) activity.results.get(0)).isdCode).toString());
        intent.putExtra("val2", "" + activity.searchText);
        activity.startActivity(intent);
    }
}
