/*
 * A TextWatcher bound to one CountryCodePicker: the before- and on-change callbacks are empty, and
 * after each edit it only calls getClass on the picker, which changes nothing.
 */
package com.fensavan.callerid.name.location.appData.NumberLocator.countrypicker;

import android.text.Editable;
import android.text.TextWatcher;

public final class CountryCodeTextWatcher implements TextWatcher {
    public final CountryCodePicker picker;

    public CountryCodeTextWatcher(CountryCodePicker widget) {
        this.picker = widget;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
         picker.getClass();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
