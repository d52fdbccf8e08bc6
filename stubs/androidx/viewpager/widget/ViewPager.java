// Stand-in for ViewPager (androidx.viewpager.widget): a ViewGroup showing the view of its adapter's current page; setCurrentItem switches page.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends ViewGroup {
    /** The page-change listeners (addOnPageChangeListener adds here). */
    public List<OnPageChangeListener> mOnPageChangeListeners;
    private final ArrayList<OnAdapterChangeListener> adapterChangeListeners = new ArrayList<>();
    private FragmentPagerAdapter adapter;
    private int curItem;
    private View curView;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentPagerAdapter newAdapter) {
        FragmentPagerAdapter oldAdapter = adapter;
        adapter = newAdapter;
        curItem = 0;
        populate();
        for (OnAdapterChangeListener listener : new ArrayList<>(adapterChangeListeners)) {
            listener.onAdapterChanged(this, oldAdapter, newAdapter);
        }
    }

    public FragmentPagerAdapter getAdapter() {
        return adapter;
    }

    public void addOnAdapterChangeListener(OnAdapterChangeListener listener) {
        adapterChangeListeners.add(listener);
    }

    public int getCurrentItem() {
        return curItem;
    }

    /** Shows the page at item and tells the page-change listeners. */
    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == curItem && curView != null) {
            return;
        }
        curItem = item;
        populate();
        if (mOnPageChangeListeners != null) {
            for (OnPageChangeListener listener : new ArrayList<>(mOnPageChangeListeners)) {
                listener.onPageSelected(item);
            }
        }
    }

    /** Replaces the shown view by the current page's. */
    private void populate() {
        // In this stub only the current page's view is ever attached, and every change of page
        // removes all views; the library ViewPager keeps the pages next to the current one (one on
        // each side by default) as children.
        removeAllViews();
        curView = null;
        if (adapter != null && adapter.getCount() > 0) {
            curView = adapter.instantiateItem(this, curItem);
            if (curView != null) {
                addView(curView);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
        int pageWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int pageHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(pageWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(pageHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every child is placed at the top-left padding corner here; the library ViewPager
            // places its pages side by side, each page one page-width further along, and scrolls
            // between them.
            child.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
    }

    /** Told when another page is selected. */
    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    /** Told when the pager gets another adapter. */
    public interface OnAdapterChangeListener {
        void onAdapterChanged(ViewPager viewPager, FragmentPagerAdapter oldAdapter, FragmentPagerAdapter newAdapter);
    }
}
