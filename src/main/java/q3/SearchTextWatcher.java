/*
 * Only onTextChanged acts, passing the whole current text to the adapter's Filter on every change.
 * Android's Filter does the matching on a worker thread and publishes the results itself, so the
 * watcher keeps no state.
 */
package q3;

import android.text.Editable;
import android.text.TextWatcher;

import com.fensavan.callerid.name.location.appData.NearByPlace.ATCINL_NearByPlaces;

/**
 * Search box of Near By Places: filters the grid by place name, ignoring case, as the text changes.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final ATCINL_NearByPlaces activity;

    public SearchTextWatcher(ATCINL_NearByPlaces activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.adapter.getFilter().filter(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
