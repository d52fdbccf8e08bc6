// Stand-in for Fragment (androidx.fragment.app.l_2): a plain class with arguments, its host, and the create-view method the fragment manager calls.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class l_2 {
    /** The host (set when the fragment manager attaches the fragment). */
    public c1.g_2 A;
    private Bundle arguments;

    public Bundle getArguments() {
        return arguments;
    }

    public void setArguments(Bundle args) {
        this.arguments = args;
    }

    /** The host activity, or null before the fragment is attached. */
    public Context getContext() {
        return A == null ? null : (Context) A.h;
    }

    /** onCreateView: the fragment's view; a fragment without a UI returns null. */
    public View x(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }
}
