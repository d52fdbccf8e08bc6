/*
 * Work moves across threads: onClick runs on the UI thread and records the choice, a new thread
 * reads and parses the asset, and runOnUiThread brings the list back. The pager adapter is set
 * only after sharedPlans is refilled, so the tabs are built from the new plans. loadPlans never
 * throws and yields an empty list on any failure.
 */
package recharge;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import com.fensavan.callerid.name.location.appData.RechargePlan.ATCINL_RechargePlan;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * "View plan" in the operator and circle dialog: stores the picked pair, closes the dialog, loads
 * that pair's plans from assets/recharge_plans.json (keyed by operator code, then circle code)
 * into sharedPlans with the progress bar shown, then gives the pager its tabs.
 */
public final class ViewPlanClickListener implements View.OnClickListener {
    /**
     * The asset is opened and parsed afresh on every click; nothing is cached.
     */
    public static final String PLANS_ASSET = "recharge_plans.json";
    public final ATCINL_RechargePlan activity;
    public final Spinner operatorSpinner;
    public final Spinner circleSpinner;
    public final AlertDialog alert;

    public ViewPlanClickListener(ATCINL_RechargePlan activity, Spinner operatorSpinner, Spinner circleSpinner, AlertDialog alert) {
        this.activity = activity;
        this.operatorSpinner = operatorSpinner;
        this.circleSpinner = circleSpinner;
        this.alert = alert;
    }

    @Override
    public void onClick(View v) {
        // Spinner positions index the code arrays, so each spinner must list its entries in its
        // array's order.
        final String operator = activity.operatorCodes[operatorSpinner.getSelectedItemPosition()];
        final String circle = activity.circleCodes[circleSpinner.getSelectedItemPosition()];
        // Kept in static fields before loading starts, so the choice outlives this listener and
        // the dismissed dialog.
        ATCINL_RechargePlan.selectedOperator = operator;
        ATCINL_RechargePlan.selectedCircle = circle;
        alert.dismiss();
        activity.progressBar.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<Plan> plans = loadPlans(operator, circle);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Clear and refill happen together on the UI thread, just before the
                        // adapter is set.
                        ATCINL_RechargePlan.sharedPlans.clear();
                        ATCINL_RechargePlan.sharedPlans.addAll(plans);
                        activity.progressBar.setVisibility(View.GONE);
                        if (plans.isEmpty()) {
                            Toast.makeText(activity, "No plans found for this operator and circle", Toast.LENGTH_SHORT).show();
                        }
                        activity.viewPager.setAdapter(activity.pagerAdapter);
                    }
                });
            }
        }).start();
    }

    /** The plans of one operator and circle; none when the pair or the asset is missing. */
    public ArrayList<Plan> loadPlans(String operator, String circle) {
        ArrayList<Plan> plans = new ArrayList<>();
        try (InputStream in = activity.getAssets().open(PLANS_ASSET)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies the stream in 8192-byte chunks until read returns -1 at end of stream.
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            // opt calls return null for an unknown key. With operator "A" absent, circles is null,
            // items is null and the loop never runs, giving an empty list.
            JSONObject circles = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8)).optJSONObject(operator);
            JSONArray items = circles == null ? null : circles.optJSONArray(circle);
            for (int i = 0; items != null && i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                Plan plan = new Plan();
                // getString throws JSONException on a missing key, which ends the loop; plans
                // added before it are still returned.
                plan.type = item.getString("type");
                plan.price = item.getString("price");
                plan.validity = item.getString("validity");
                plan.description = item.getString("description");
                plans.add(plan);
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        return plans;
    }
}
