// Stand-in for FragmentPagerAdapter (androidx.fragment.app.s_2): one fragment per ViewPager page, kept once created, its view built through the fragment manager.
package androidx.fragment.app;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import c1.i_2;

public abstract class s_2 {
    private final i_2 fragmentManager;
    private final SparseArray<l_2> created = new SparseArray<>();

    public s_2(i_2 fm) {
        this.fragmentManager = fm;
    }

    /** The fragment for a page. */
    public abstract l_2 getItem(int position);

    /** The number of pages. */
    public abstract int getCount();

    /** The page's tab title; none by default. */
    public CharSequence getPageTitle(int position) {
        return null;
    }

    /** Builds the view of the page's fragment for the pager. */
    public View instantiateItem(ViewGroup container, int position) {
        l_2 fragment = created.get(position);
        if (fragment == null) {
            fragment = getItem(position);
            created.put(position, fragment);
        }
        return fragmentManager.add(fragment, container.getId(), container);
    }
}
