/*
 * Instead of a lambda, hands AdManager a SimInfoItemClick carrying the adapter and the tapped
 * position, fixed when the listener is made; adapter.context hosts the ad.
 */
package siminfo;

import android.app.Activity;
import android.view.View;

import com.fensavan.callerid.name.location.admanager.AdManager;
import com.fensavan.callerid.name.location.appData.SIMCardInfo.SIMInfo.ATCINL_SIMInfo;
import com.fensavan.callerid.name.location.appData.SIMCardInfo.SIMInfo.SimInfoItemClick;

/**
 * Operator tile of the SIM info grid: shows an interstitial and then opens that operator's SIM
 * details.
 */
public final class SimGridClickListener implements View.OnClickListener {
    public final ATCINL_SIMInfo.SimInfoAdapter adapter;
    public final int position;

    public SimGridClickListener(ATCINL_SIMInfo.SimInfoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The cast requires adapter.context to be an Activity; otherwise the tap throws
        // ClassCastException.
        AdManager.showInterstitialAd((Activity) adapter.context, new SimInfoItemClick(adapter, position));
    }
}
