/*
 * Adapts plans to a RecyclerView by index. The list is kept by reference, so changes to it show
 * only after the adapter is notified. Each new row inflates atcinl_planrow, and its holder finds
 * the three text views once for all later binds.
 */
package recharge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensavan.callerid.name.location.R;

import java.util.ArrayList;

/**
 * Rows of one plan tab: price, validity and description.
 */
public final class PlanAdapter extends RecyclerView.Adapter<PlanAdapter.PlanViewHolder> {
    public final Context context;
    public final ArrayList<Plan> plans;

    public PlanAdapter(Context context, ArrayList<Plan> plans) {
        this.context = context;
        this.plans = plans;
    }

    @Override
    public PlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; attaching here would
        // make it throw.
        return new PlanViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.atcinl_planrow, parent, false));
    }

    @Override
    public void onBindViewHolder(PlanViewHolder holder, int position) {
        Plan plan = plans.get(position);
        // Example: a price of "199" shows as ₹ 199, and a validity of "28 days" as Validity: 28
        // days.
        holder.priceView.setText("\u20B9 " + plan.price);
        holder.validityView.setText("Validity: " + plan.validity);
        holder.descriptionView.setText(plan.description);
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    public static final class PlanViewHolder extends RecyclerView.ViewHolder {
        public final TextView priceView;
        public final TextView validityView;
        public final TextView descriptionView;

        public PlanViewHolder(View view) {
            super(view);
            priceView = view.findViewById(R.id.tvplanprice);
            validityView = view.findViewById(R.id.tvplanvalidity);
            descriptionView = view.findViewById(R.id.tvplandescription);
        }
    }
}
