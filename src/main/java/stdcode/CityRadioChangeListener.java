/*
 * Acts only on the checked event, setting radiotype true. The STD listener sets it false, so true
 * means city mode and the last checked button decides.
 */
package stdcode;

import android.widget.CompoundButton;

import com.fensavan.callerid.name.location.appData.NumberLocator.STDCodeInfo.ATCINL_STDCodeInfo;

/**
 * City radio button of STD code info: when checked, Start searches by city name.
 */
public final class CityRadioChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ATCINL_STDCodeInfo activity;

    public CityRadioChangeListener(ATCINL_STDCodeInfo activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.radiotype = true;
        }
    }
}
