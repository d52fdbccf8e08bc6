/*
 * Opens the recharge plan screen, answers its operator and circle dialog, and checks what the
 * tabbed pager then lists. viewPlans drives the dialog and waits until loading ends. tab selects
 * one of the eight tabs and returns the adapter of the page it finds there. Results are checked
 * against the static fields the screen fills (selectedOperator, selectedCircle, sharedPlans), so
 * viewPlans must run before those fields are read.
 */
package com.fensavan.callerid.name.location;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.fensavan.callerid.name.location.appData.ATCINL_StartActivity;
import com.fensavan.callerid.name.location.appData.RechargePlan.ATCINL_RechargePlan;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import recharge.Plan;
import recharge.PlanAdapter;

/** J14: operator and circle dialog, then the plans of that pair in a tab per plan type. */
@RunWith(RobolectricTestRunner.class)
public class RechargePlanTest {

    /** Picks in the open dialog, taps View Plan and waits for the pager to get its adapter. */
    private static AlertDialog viewPlans(ATCINL_RechargePlan act, int operator, int circle) throws Exception {
        // The dialog is the latest one shown, which the screen opened when it started.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((Spinner) dialog.findViewById(R.id.operatorspinner)).setSelection(operator);
        ((Spinner) dialog.findViewById(R.id.locSpinner)).setSelection(circle);
        // The progress bar must show at once. The loop then polls for the pager adapter up to 500
        // times with 10 ms sleeps, about five seconds, idling the main looper each time so work
        // posted back to it is applied. If no adapter arrives, the GONE check fails.
        dialog.findViewById(R.id.viewplan).performClick();
        assertEquals(View.VISIBLE, act.progressBar.getVisibility());
        for (int i = 0; i < 500 && act.viewPager.getAdapter() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, act.progressBar.getVisibility());
        return dialog;
    }

    /** Taps the tab and returns the title it shows and the plans its page lists. */
    private static PlanAdapter tab(ATCINL_RechargePlan act, int position, String[] title) {
        // The tab layout's first child is the strip of tab views, and exactly eight tabs are
        // expected.
        ViewGroup strip = (ViewGroup) ((ViewGroup) act.findViewById(R.id.tabs)).getChildAt(0);
        assertEquals(8, strip.getChildCount());
        strip.getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        title[0] = ((TextView) strip.getChildAt(position)).getText().toString();
        // The page's RecyclerView must have one child per item, so every plan of the tab was laid
        // out.
        RecyclerView rv = act.viewPager.getChildAt(0).findViewById(R.id.recyclerView);
        PlanAdapter plans = (PlanAdapter) rv.getAdapter();
        assertEquals(plans.getItemCount(), rv.getChildCount());
        return plans;
    }

    @Test
    public void plansFromHomeShowInTabsAfterTheDialog() throws Exception {
        // Coming from the home screen, the dialog shows at once and cannot be cancelled.
        ATCINL_StartActivity home = Screens.open(ATCINL_StartActivity.class);
        Screens.click(home, R.id.btnrechargeplan);
        ATCINL_RechargePlan act = Screens.open(ATCINL_RechargePlan.class, Screens.nextScreen(home));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());

        // Spinner positions 2 and 14 select the operator and circle names checked below. The
        // dialog closes, ten plans load, and two of them appear in the topup tab at position 0.
        viewPlans(act, 2, 14);
        assertFalse(dialog.isShowing());
        assertEquals("Vodafone", ATCINL_RechargePlan.selectedOperator);
        assertEquals("Mumbai", ATCINL_RechargePlan.selectedCircle);
        assertEquals(10, ATCINL_RechargePlan.sharedPlans.size());
        String[] title = new String[1];
        PlanAdapter topups = tab(act, 0, title);
        assertEquals("topup", title[0]);
        assertEquals(2, topups.getItemCount());
        assertEquals("topup", topups.plans.get(0).type);

        act.findViewById(R.id.back).performClick();
        assertTrue(act.isFinishing());
    }

    @Test
    public void eachTabListsOnlyThePlansOfItsType() throws Exception {
        ATCINL_RechargePlan act = Screens.open(ATCINL_RechargePlan.class);
        viewPlans(act, 1, 4);
        assertEquals("Jio", ATCINL_RechargePlan.selectedOperator);
        assertEquals("Delhi", ATCINL_RechargePlan.selectedCircle);
        String[] title = new String[1];
        int listed = 0;
        // For each type, the tab title must match tabTitles, every listed plan must have that
        // type, and the count must equal that type's plans in sharedPlans. The running total must
        // equal sharedPlans.size(), so each plan appears in exactly one tab.
        for (int t = 0; t < 8; t++) {
            String type = ATCINL_RechargePlan.plantype[t];
            PlanAdapter plans = tab(act, t, title);
            assertEquals(act.tabTitles[t], title[0]);
            for (Plan plan : plans.plans) {
                assertEquals(type, plan.type);
            }
            int ofType = 0;
            for (Object plan : ATCINL_RechargePlan.sharedPlans) {
                ofType += type.equals(((Plan) plan).type) ? 1 : 0;
            }
            assertEquals(type, ofType, plans.getItemCount());
            listed += ofType;
        }
        assertEquals(ATCINL_RechargePlan.sharedPlans.size(), listed);
        // Tab 3 has no plans for this pair, and selecting it again still gives an empty page.
        assertEquals(0, tab(act, 3, title).getItemCount());
    }

    @Test
    public void pickedNamesMapToTheirCodesAndAPairWithoutPlansLeavesEveryTabEmpty() throws Exception {
        ATCINL_RechargePlan act = Screens.open(ATCINL_RechargePlan.class);
        // Circle position 12 is stored as the code 'MH' rather than a display name. This pair has
        // no plans, so all eight tabs are empty.
        viewPlans(act, 6, 12);
        assertEquals("Docomo", ATCINL_RechargePlan.selectedOperator);
        assertEquals("MH", ATCINL_RechargePlan.selectedCircle);
        assertTrue(ATCINL_RechargePlan.sharedPlans.isEmpty());
        String[] title = new String[1];
        for (int t = 0; t < 8; t++) {
            assertEquals(0, tab(act, t, title).getItemCount());
        }
    }
}
