/*
 * Fixes its tab type once, in the constructor, from the fragment's arguments; a null Bundle or an
 * absent position key falls back to DEFAULT_POSITION. That position then indexes the static
 * plantype array.
 */
package recharge;

import android.os.Bundle;

import com.fensavan.callerid.name.location.appData.RechargePlan.ATCINL_RechargePlan;

import com.google.common.base.Predicate;

/**
 * Keeps the plans of one tab: those whose type is plantype at the fragment's page position.
 */
public final class PlanFilter implements Predicate<Plan> {
    public final String type;

    public PlanFilter(ATCINL_RechargePlan.PlanListFragment fragment) {
        Bundle args = fragment.getArguments();
        int position = args == null ? ATCINL_RechargePlan.PlanListFragment.DEFAULT_POSITION
                : args.getInt(ATCINL_RechargePlan.PlanListFragment.ARG_POSITION, ATCINL_RechargePlan.PlanListFragment.DEFAULT_POSITION);
        this.type = ATCINL_RechargePlan.plantype[position];
    }

    @Override
    public boolean apply(Plan plan) {
        // equals is called on the tab type, so a plan whose type is null simply does not match.
        return type.equals(plan.type);
    }
}
