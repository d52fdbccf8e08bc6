// Stand-in for FragmentPagerAdapter (androidx.fragment.app): one fragment per ViewPager page, kept once created, its view built through the fragment manager.
package androidx.fragment.app;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentPagerAdapter {
    private final FragmentManager fragmentManager;
    private final SparseArray<Fragment> created = new SparseArray<>();

    public FragmentPagerAdapter(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    /** The fragment for a page. */
    public abstract Fragment getItem(int position);

    /** The number of pages. */
    public abstract int getCount();

    /** The page's tab title; none by default. */
    public CharSequence getPageTitle(int position) {
        return null;
    }

    /** Builds the view of the page's fragment for the pager. */
    public View instantiateItem(ViewGroup container, int position) {
        Fragment fragment = created.get(position);
        if (fragment == null) {
            fragment = getItem(position);
            created.put(position, fragment);
        }
        // This returns the view, where the real instantiateItem returns the fragment; pages are
        // never detached, as the real destroyItem does.
        return fragmentManager.add(fragment, container.getId(), container);
    }
}
