/*
 * Instead of a lambda, hands AdManager a UssdItemClick carrying the adapter and the tapped
 * position, fixed when the listener is made; adapter.context hosts the ad.
 */
package ussdinfo;

import android.app.Activity;
import android.view.View;

import com.fensavan.callerid.name.location.admanager.AdManager;
import com.fensavan.callerid.name.location.appData.SIMCardInfo.USSDInfo.ATCINL_USSDInfo;
import com.fensavan.callerid.name.location.appData.SIMCardInfo.USSDInfo.UssdItemClick;

/**
 * Operator tile of the USSD info grid: shows an interstitial and then opens that operator's USSD
 * codes.
 */
public final class UssdGridClickListener implements View.OnClickListener {
    public final ATCINL_USSDInfo.UssdAdapter adapter;
    public final int position;

    public UssdGridClickListener(ATCINL_USSDInfo.UssdAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The cast requires adapter.context to be an Activity; otherwise the tap throws
        // ClassCastException.
        AdManager.showInterstitialAd((Activity) adapter.context, new UssdItemClick(adapter, position));
    }
}
