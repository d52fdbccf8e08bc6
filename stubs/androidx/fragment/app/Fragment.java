// Stand-in for Fragment (androidx.fragment.app): a plain class with arguments, its host, and the create-view method the fragment manager calls.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /** The host (set when the fragment manager attaches the fragment). */
    public FragmentHostCallback mHost;
    private Bundle arguments;

    public Bundle getArguments() {
        return arguments;
    }

    public void setArguments(Bundle args) {
        this.arguments = args;
    }

    /** The host activity, or null before the fragment is attached. */
    public Context getContext() {
        return mHost == null ? null : (Context) mHost.mActivity;
    }

    /** onCreateView: the fragment's view; a fragment without a UI returns null. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Always null here; androidx inflates a layout id passed to the Fragment constructor.
        return null;
    }
}
