// Stand-in for FragmentHostCallback (androidx.fragment.app): the activity that hosts fragments.
package androidx.fragment.app;

public class FragmentHostCallback {
    /** The host activity (a FragmentActivity). */
    public final Object mActivity;

    public FragmentHostCallback(FragmentActivity activity) {
        this.mActivity = activity;
    }
}
