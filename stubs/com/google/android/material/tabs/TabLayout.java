// Stand-in for TabLayout (com.google.android.material.tabs): a scrollable row of text tabs, one per page of the ViewPager it is set up with.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class TabLayout extends HorizontalScrollView {
    /** The tab-selected listeners (addOnTabSelectedListener adds here). */
    public final ArrayList<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    private final LinearLayout strip;
    private ViewPager viewPager;
    private int selected = -1;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Shows a tab per page of the pager's adapter, now and whenever the pager gets another adapter. */
    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        if (pager != null) {
            // Unlike the real TabLayout, no page-change or tab-selected listeners are linked here,
            // so tabs and pages stay in step only if callers add both listener classes, and
            // adapter data changes never refresh the tabs.
            pager.addOnAdapterChangeListener((vp, oldAdapter, newAdapter) -> populateFromPagerAdapter());
        }
        populateFromPagerAdapter();
    }

    private void populateFromPagerAdapter() {
        strip.removeAllViews();
        selected = -1;
        FragmentPagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setAllCaps(true);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            final int position = i;
            tab.setOnClickListener(v -> selectTab(position));
            strip.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        if (adapter.getCount() > 0) {
            selectTab(viewPager.getCurrentItem());
        }
    }

    /** Marks the tab at position as selected, scrolls it into view and tells the listeners. */
    private void selectTab(int position) {
        // Reselecting the current tab does nothing here, while the real TabLayout calls
        // onTabReselected.
        if (position == selected || position < 0 || position >= strip.getChildCount()) {
            return;
        }
        selected = position;
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            tab.setSelected(i == position);
            tab.setAlpha(i == position ? 1f : 0.6f);
        }
        View tab = strip.getChildAt(position);
        smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        for (OnTabSelectedListener listener : new ArrayList<>(selectedListeners)) {
            listener.onTabSelected(position);
        }
    }

    /** Told when a tab is selected. */
    public interface OnTabSelectedListener {
        /**
         * The real listener takes a Tab and also has onTabUnselected and onTabReselected; this one
         * gets only the position.
         */
        void onTabSelected(int position);
    }

    /** TabLayoutOnPageChangeListener: a page selected in the pager selects its tab. */
    public static class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {
        private final TabLayout tabLayout;

        public TabLayoutOnPageChangeListener(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageSelected(int position) {
            tabLayout.selectTab(position);
        }
    }

    /** ViewPagerOnTabSelectedListener: a selected tab shows its page. */
    public static class ViewPagerOnTabSelectedListener implements OnTabSelectedListener {
        private final ViewPager viewPager;

        public ViewPagerOnTabSelectedListener(ViewPager viewPager) {
            this.viewPager = viewPager;
        }

        @Override
        public void onTabSelected(int position) {
            viewPager.setCurrentItem(position);
        }
    }
}
