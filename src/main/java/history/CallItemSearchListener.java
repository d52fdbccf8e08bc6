/*
 * Click handler for a row's search button that shows an interstitial before repeating the number
 * lookup for that row's record.
 */
package history;

import android.app.Activity;
import android.view.View;

import com.fensavan.callerid.name.location.admanager.AdManager;
import com.fensavan.callerid.name.location.appData.NumberLocator.CallHistory.ATCINL_CallHistory;
import com.fensavan.callerid.name.location.appData.NumberLocator.CallHistory.CallItemClickListener;

import model.CallRecord;

/**
 * Search button of a call history row: shows an interstitial and then looks the record's number up
 * again in search details.
 */
public final class CallItemSearchListener implements View.OnClickListener {
    public final ATCINL_CallHistory.CallHistoryAdapter adapter;
    public final CallRecord record;

    public CallItemSearchListener(ATCINL_CallHistory.CallHistoryAdapter adapter, CallRecord record) {
        this.adapter = adapter;
        this.record = record;
    }

    @Override
    public final void onClick(View v) {
        // A new CallItemClickListener serves as the action AdManager runs once the ad is done, so
        // the search logic lives in one place; the adapter's context must be an Activity for this
        // cast.
        AdManager.showInterstitialAd((Activity) adapter.context, new CallItemClickListener(adapter, record));
    }
}
