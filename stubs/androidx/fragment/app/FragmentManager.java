// Stand-in for FragmentManager (androidx.fragment.app): attaches fragments to their host, builds their views and finds them by id.
package androidx.fragment.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManager {
    private final FragmentHostCallback host;
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final ArrayList<Integer> ids = new ArrayList<>();

    public FragmentManager(FragmentHostCallback host) {
        this.host = host;
    }

    /** findFragmentById: the fragment most recently added with this id (from a layout or into a container), or null. */
    public Fragment findFragmentById(int id) {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (ids.get(i) == id) {
                return fragments.get(i);
            }
        }
        return null;
    }

    /**
     * Attaches the fragment to the host under the id, and returns the view its create-view method
     * builds for the container.
     */
    public View add(Fragment fragment, int id, ViewGroup container) {
        int index = fragments.indexOf(fragment);
        if (index >= 0) {
            fragments.remove(index);
            ids.remove(index);
        }
        fragments.add(fragment);
        ids.add(id);
        fragment.mHost = host;
        // Adding here only calls onCreateView, with null saved state; the real FragmentManager
        // first takes an added fragment through onAttach and onCreate.
        return fragment.onCreateView(((Activity) host.mActivity).getLayoutInflater(), container, null);
    }
}
