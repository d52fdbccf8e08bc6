/*
 * Presents recharge plans in a tabbed pager with one tab per plan type, after the user chooses an
 * operator and a circle in a modal dialog. onCreate wires the action bar, tabs and pager
 * listeners, then builds a dialog that cannot be cancelled and hands its two spinners and the
 * dialog to a ViewPlanClickListener. Each page is a PlanListFragment that filters the static
 * sharedPlans list with a PlanFilter bound to itself and shows the copy in a RecyclerView. The
 * static fields are how the fragments reach shared plan data and the current adapter.
 */
package com.fensavan.callerid.name.location.appData.RechargePlan;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.WindowDecorActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fensavan.callerid.name.location.R;
import com.fensavan.callerid.name.location.admanager.AdManager;
import com.google.common.base.AndPredicate;
import com.google.common.base.Predicate;
import com.google.common.collect.FilteredCollection;
import com.google.android.material.tabs.TabLayout;

import recharge.PlanAdapter;
import recharge.PlanFilter;
import recharge.ViewPlanClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public class ATCINL_RechargePlan extends AppCompatActivity {
    public static String selectedOperator;
    public static String selectedCircle;
    public static String lastPlanType;
    /**
     * Replaced every time a page builds its view, so it points at the adapter of the most recently
     * created page.
     */
    public static PlanAdapter planAdapter;
    /**
     * Pages only read this list; each one copies its matching items into its own list.
     */
    public static final ArrayList sharedPlans = new ArrayList<>();
    /**
     * Its length sets the page count. tabTitles matches it index for index, except that the "3g"
     * type is labelled 2g/3g/4g.
     */
    public static final String[] plantype = {"topup", "4g", "3g", "local", "sms", "std", "isd", "other"};
    public ViewPager viewPager;
    public ActionBar actionBar;
    public ProgressBar progressBar;
    public PlanPagerAdapter pagerAdapter;
    public final String[] tabTitles = {"topup", "4g", "2g/3g/4g", "local", "sms", "std", "isd", "other"};
    public final String[] operatorNames = {"Airtel", "Jio", "Vodafone", "Idea", "BSNL", "MTNL", "Tata Docomo", "T24"};
    /**
     * Same length and order as operatorNames (eight entries), so index i in one pairs with index i
     * in the other; only Tata Docomo differs, with Docomo as its code.
     */
    public final String[] operatorCodes = {"Airtel", "Jio", "Vodafone", "Idea", "BSNL", "MTNL", "Docomo", "T24"};
    public final String[] circleNames = {"AndhraPradesh","Assam", "Bihar", "Chennai", "Delhi NCR",
            "Gujarat", "Himachal Pradesh",
            "Haryana", "Jammu-Kashmir", "Karnataka", "Kerala", "Kolkata", "Goa",
            "Madhya Pradesh", "Mumbai", "North East","North East 1","North East 2","Orrisa","Punjab", "Rajasthan",
            "Tamil Nadu","Uttar Pradesh East","Uttar Pradesh West","West Bengal"};
    public final String[] circleCodes = {"AP","AS", "BR", "Chennai", "Delhi", "GJ","HP","HR","JK", "KA", "KL",
            "Kolkata", "MH", "MP", "Mumbai", "NE","NE1","NE2", "OR","PB", "RJ","TN","UPE", "UPW", "WB"};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.atcinl_rechargeplan);
        actionBar = getSupportActionBar();
        progressBar = (ProgressBar) findViewById(R.id.simpleProgressBar);

        if (actionBar != null) {
            ((WindowDecorActionBar) actionBar).mDecorToolbar.setHomeButtonEnabled();
            WindowDecorActionBar decorActionBar = (WindowDecorActionBar) actionBar;
            // The current options are read first so that the update below adds DISPLAY_HOME_AS_UP
            // while keeping every other flag.
            int options = decorActionBar.mDecorToolbar.getDisplayOptions();
            // Marks home-as-up as set explicitly, as setDisplayHomeAsUpEnabled would, so the
            // action bar's default handling does not turn it back off.
            decorActionBar.mDisplayHomeAsUpSet = true;
            // turn on the home-as-up display option
            decorActionBar.mDecorToolbar.setDisplayOptions(options & ~ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_HOME_AS_UP);
        }

        com.fensavan.callerid.name.location.admanager.AdManager.getInstance().showAd(this);
        AdManager.getInstance().showNativeAd(this, findViewById(R.id.admobNativesmall));
        findViewById(R.id.back).setOnClickListener(v -> {
            finish();
        });
        viewPager = (ViewPager) findViewById(R.id.container);

        pagerAdapter = new PlanPagerAdapter(getSupportFragmentManager());
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        TabLayout.TabLayoutOnPageChangeListener tabLayoutOnPageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout);
        // The pager creates this list lazily, so it is allocated here before the tab-syncing
        // listener is added; that listener moves the tab indicator when pages are swiped.
        if (viewPager.mOnPageChangeListeners == null) {
            viewPager.mOnPageChangeListeners = new ArrayList<>();
        }
        viewPager.mOnPageChangeListeners.add(tabLayoutOnPageChangeListener);

        // Goes the other way: a tapped tab makes the pager switch to the matching page.
        TabLayout.ViewPagerOnTabSelectedListener tabLayoutOnTabSelectedListener = new TabLayout.ViewPagerOnTabSelectedListener(viewPager);
        if (!tabLayout.selectedListeners.contains(tabLayoutOnTabSelectedListener)) {
            tabLayout.selectedListeners.add(tabLayoutOnTabSelectedListener);
        }


        LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because the AlertDialog supplies the container once setView is
        // called.
        View layout = inflater.inflate(R.layout.atcinl_rechargedialog, null);

        Spinner operatorspinner = (Spinner) layout.findViewById(R.id.operatorspinner);
        // Spinner rows use one layout for the closed item and another for the drop-down list.
        ArrayAdapter operatorAdapter = new ArrayAdapter<String>(this, R.layout.atcinl_rechargeplan1spinner, operatorNames);
        operatorAdapter.setDropDownViewResource(R.layout.atcinl_rechargeplan2spinner);
        operatorspinner.setAdapter(operatorAdapter);

        Spinner circlespinner = (Spinner) layout.findViewById(R.id.locSpinner);
        ArrayAdapter circleAdapter = new ArrayAdapter<String>(this, R.layout.atcinl_rechargeplan1spinner, circleNames);
        circleAdapter.setDropDownViewResource(R.layout.atcinl_rechargeplan2spinner);
        circlespinner.setAdapter(circleAdapter);


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(layout);
        // Back presses and outside touches do not dismiss the dialog; it is passed to
        // ViewPlanClickListener together with both spinners.
        builder.setCancelable(false);

        final AlertDialog alert = builder.show();

        layout.findViewById(R.id.viewplan).setOnClickListener(
                new ViewPlanClickListener(this, operatorspinner, circlespinner, alert));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow is routed to onBackPressed so it finishes the screen the same way as the
        // back key, and the call still falls through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Non-static so it can read the activity's tabTitles. FragmentPagerAdapter calls getItem only
     * for positions whose fragment the manager does not already hold.
     */
    public final class PlanPagerAdapter extends FragmentPagerAdapter {
        public PlanPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /** One page per plan type; the page's fragment gets its position as an argument. */
        @Override
        public Fragment getItem(int position) {
            PlanListFragment fragment = new PlanListFragment();
            Bundle args = new Bundle();
            args.putInt(PlanListFragment.ARG_POSITION, position);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            return plantype.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // tabTitles has the same eight entries as plantype, so every position up to getCount
            // minus one is in range.
            return tabTitles[position];
        }
    }

    /**
     * Static and public so the framework can recreate it through its no-argument constructor; its
     * page position reaches it only through the arguments bundle.
     */
    public static class PlanListFragment extends Fragment {
        public static final int DEFAULT_POSITION = 0;
        /** Argument key of the page position, which PlanFilter turns into the tab's plan type. */
        public static final String ARG_POSITION = "position";
        public Context context;
        public ArrayList planList = new ArrayList();

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            View root = inflater.inflate(R.layout.atcinl_rechargefragment, container, false);
            context = root.getContext();
            RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.recyclerView);
            recyclerView.setHasFixedSize(true);

            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

            PlanFilter SimpleFilter = new PlanFilter(this);
            ArrayList data = sharedPlans;

            Collection filteredList;

            // an already filtered collection gets both predicates combined
            if ((Object) data instanceof FilteredCollection) {
                FilteredCollection filtered = (FilteredCollection) (Object) data;
                Predicate existingFilter = filtered.predicate;
                List filters = Arrays.asList(new Predicate[]{existingFilter, SimpleFilter});
                AndPredicate combinedFilter = new AndPredicate<>(filters);
                filteredList = new FilteredCollection<>(filtered.unfiltered, combinedFilter);
            } else {
                filteredList = new FilteredCollection<>(Objects.requireNonNull(data), SimpleFilter);
            }

            // Clearing first empties the list object that the adapter previously built by this
            // fragment holds, before a fresh copy replaces it.
            this.planList.clear();
            // FilteredCollection is a live view over sharedPlans; copying it fixes the matching
            // items at this moment, so later changes to sharedPlans appear only when the view is
            // rebuilt.
            this.planList = new ArrayList(filteredList);
            planAdapter = new PlanAdapter(this.context, this.planList);

            recyclerView.setAdapter(planAdapter);
            // Called right after setAdapter so the list renders the copied plans at once.
            planAdapter.notifyDataSetChanged();
            return root;
        }
    }
}
