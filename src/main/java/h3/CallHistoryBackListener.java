package h3;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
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
                ATCINL_CheckBalance cb = (ATCINL_CheckBalance) owner;
                // ACTION_CALL places the call at once; without CALL_PHONE the tap asks for it.
                if (g0.a_2.a(cb, "android.permission.CALL_PHONE") != 0) {
                    f0.d_2.c(1, cb, new String[]{"android.permission.CALL_PHONE"});
                    break;
                }
                cb.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + cb.customerNumber)));
                break;
            default:
                owner.onBackPressed();
                break;
        }
    }
}
