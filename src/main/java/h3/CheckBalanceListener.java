/*
 * Click handler that, depending on mode, dials the bank's balance-enquiry number or shows an
 * interstitial and then opens ISD code info.
 */
package h3;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fensavan.callerid.name.location.admanager.AdManager;
import com.fensavan.callerid.name.location.appData.BankInfo.ATCINL_CheckBalance;
import com.fensavan.callerid.name.location.appData.NumberLocator.ATCINL_NumberLocatorSub;
import com.fensavan.callerid.name.location.appData.NumberLocator.ISDCodeInfo.ATCINL_ISDCodeInfo;

/**
 * Mode 0 calls the bank's balance-enquiry number from the check balance screen. Any other mode
 * shows an interstitial on the number locator menu and then opens ISD code info.
 */
public final class CheckBalanceListener implements View.OnClickListener {
    public final int mode;
    public final Activity owner;

    public CheckBalanceListener(Activity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // The default branch serves the number locator menu, whatever the class name suggests.
        switch (mode) {
            case 0:
                // Mode 0 needs the check balance screen as owner, since its enquiry field holds
                // the number to dial.
                ATCINL_CheckBalance cb = (ATCINL_CheckBalance) owner;
                cb.placeCall(cb.enquiry);
                break;
            default:
                ATCINL_NumberLocatorSub sub = (ATCINL_NumberLocatorSub) owner;
                // The owner is captured in the lambda, so the ISD screen is started from the menu
                // once the ad closes.
                AdManager.showInterstitialAd(sub, () -> sub.startActivity(new Intent(sub, ATCINL_ISDCodeInfo.class)));
                break;
        }
    }
}
