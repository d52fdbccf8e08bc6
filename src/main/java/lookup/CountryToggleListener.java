/*
 * Writes only on the checked event and leaves isCountryMode alone when unchecked. The ISD listener
 * writes FALSE when its button turns on, so the last checked button decides.
 */
package lookup;

import android.widget.CompoundButton;

import com.fensavan.callerid.name.location.appData.NumberLocator.ISDCodeInfo.ATCINL_ISDCodeInfo;

/**
 * Country radio button of ISD code info: when checked, Start searches by country name.
 */
public final class CountryToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ATCINL_ISDCodeInfo activity;

    public CountryToggleListener(ATCINL_ISDCodeInfo activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.isCountryMode = Boolean.TRUE;
        }
    }
}
