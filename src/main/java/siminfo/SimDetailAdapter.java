/*
 * Pairs two parallel arrays by index: titles from the static ATCINL_SIMInfo.menuTitles and values
 * from codes. The row count comes from codes alone, so menuTitles needs at least codes.length
 * entries or binding throws ArrayIndexOutOfBoundsException.
 */
package siminfo;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensavan.callerid.name.location.R;
import com.fensavan.callerid.name.location.appData.SIMCardInfo.SIMInfo.ATCINL_SIMInfo;

/**
 * Rows of one operator's SIM codes: each row is a title of ATCINL_SIMInfo.menuTitles with the
 * code at the same index.
 */
public final class SimDetailAdapter extends RecyclerView.Adapter<SimDetailAdapter.CodeViewHolder> {
    public final Activity activity;
    public final String[] codes;

    public SimDetailAdapter(Activity activity, String[] codes) {
        this.activity = activity;
        this.codes = codes;
    }

    @Override
    public CodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView can add the row itself.
        return new CodeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.atcinl_simdetailrow, parent, false));
    }

    @Override
    public void onBindViewHolder(CodeViewHolder holder, int position) {
        // One position indexes both arrays: row 2 shows menuTitles[2] beside codes[2].
        holder.titleView.setText(ATCINL_SIMInfo.menuTitles[position]);
        holder.codeView.setText(codes[position]);
    }

    @Override
    public int getItemCount() {
        return codes.length;
    }

    /**
     * Finds the two text views once per row, so each bind only sets text.
     */
    public static final class CodeViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView codeView;

        public CodeViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tvcodetitle);
            codeView = view.findViewById(R.id.tvcodevalue);
        }
    }
}
