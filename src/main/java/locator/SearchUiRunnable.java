/*
 * Reads the number from its task's owner, asks owner.adHelper for matching series and writes the
 * outcome into the owner's text views and fields, so it must run on the UI thread. With no match,
 * the previous latitude, longitude and areaName are left untouched. The history flag in AppState
 * is read and reset here, so it covers one search only.
 */
package locator;

import com.fensavan.callerid.name.location.appData.NumberLocator.MobileNumberLocator.ATCINL_SerchDetails;

import java.util.ArrayList;

import model.CallRecord;
import model.SeriesRecord;
import state.AppState;

/**
 * Looks up the searched number's series and shows its operator, circle and validity. The circle's
 * coordinates and area go to the map button. The search is stored in call history, except when
 * the screen was opened from call history.
 */
public final class SearchUiRunnable implements Runnable {
    public final ATCINL_SerchDetails.NumberLookupTask task;

    public SearchUiRunnable(ATCINL_SerchDetails.NumberLookupTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        ATCINL_SerchDetails owner = task.owner;
        ArrayList<SeriesRecord> found = owner.adHelper.findByNumber(owner.number);
        // The whole result list is kept on the owner, though only the first entry is shown.
        owner.callins = found;

        CallRecord record = new CallRecord();
        record.number = owner.number;
        owner.tvnumber.setText(owner.number);
        if (found.isEmpty()) {
            record.operator = "Unknown";
            record.location = "Unknown";
            owner.valid.setText("No");
        } else {
            // Example: with two series for one prefix, only found.get(0) fills the record and the
            // map fields.
            SeriesRecord series = found.get(0);
            record.operator = series.operator;
            record.location = series.circle;
            owner.valid.setText("Yes");
            owner.latitude = series.latitude;
            owner.longitude = series.longitude;
            owner.areaName = series.area;
        }
        owner.carrier.setText(record.operator);
        owner.location.setText(record.location);

        if (AppState.fromCallHistory) {
            AppState.fromCallHistory = false;
        } else {
            owner.adHelper.addCall(record);
        }
    }
}
