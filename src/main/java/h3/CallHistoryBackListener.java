/*
 * Click handler that, depending on mode, either dials the current bank's customer-care number or
 * goes back.
 */
package h3;

import android.app.Activity;
import android.view.View;

import com.fensavan.callerid.name.location.appData.BankInfo.ATCINL_CheckBalance;

/**
 * Mode 0 calls the bank's customer-care number from the check balance screen. Any other mode
 * (call history, SIM card info menu) goes back.
 */
public final class CallHistoryBackListener implements View.OnClickListener {
    public final int mode;
    public final Activity owner;

    public CallHistoryBackListener(Activity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // Mode 0 requires the check balance screen as owner; any other owner makes this
                // cast throw ClassCastException.
                ATCINL_CheckBalance cb = (ATCINL_CheckBalance) owner;
                // placeCall receives the number held by the screen, not one looked up here.
                cb.placeCall(cb.customerNumber);
                break;
            default:
                owner.onBackPressed();
                break;
        }
    }
}
