/*
 * Uses ArrayAdapter for storage and getItem but overrides getView to fill two text views per row,
 * not the default single one.
 */
package ussdinfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fensavan.callerid.name.location.R;

import java.util.ArrayList;

/**
 * List rows of an operator's USSD codes: the name above the code.
 */
public final class UssdDetailAdapter extends ArrayAdapter<UssdCode> {

    public UssdDetailAdapter(Context context, ArrayList<UssdCode> codes) {
        super(context, R.layout.atcinl_ussdrow, codes);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when offered and inflated only when convertView is null; the
        // two view lookups still run on every call.
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.atcinl_ussdrow, parent, false);
        UssdCode code = getItem(position);
        ((TextView) row.findViewById(R.id.tvussdname)).setText(code.name);
        ((TextView) row.findViewById(R.id.tvussdcode)).setText(code.code);
        return row;
    }
}
