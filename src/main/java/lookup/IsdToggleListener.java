/*
 * Counterpart of the country listener: a checked event sets isCountryMode to FALSE, and an
 * unchecked one changes nothing because the other button's listener writes TRUE.
 */
package lookup;

import android.widget.CompoundButton;

import com.fensavan.callerid.name.location.appData.NumberLocator.ISDCodeInfo.ATCINL_ISDCodeInfo;

/**
 * ISD radio button of ISD code info: when checked, Start searches by ISD code.
 */
public final class IsdToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ATCINL_ISDCodeInfo activity;

    public IsdToggleListener(ATCINL_ISDCodeInfo activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.isCountryMode = Boolean.FALSE;
        }
    }
}
