// Stand-in for FragmentActivity (androidx.fragment.app): a plain android.app.Activity with a fragment manager for <fragment> tags and the process lifecycle.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FragmentActivity extends Activity {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private final FragmentManager fragments = new FragmentManager(new FragmentHostCallback(this));

    /** getSupportFragmentManager. */
    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    /** Builds the fragment a layout declares with a <fragment> tag and gives back its view. */
    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if (!"fragment".equals(name)) {
            return super.onCreateView(parent, name, context, attrs);
        }
        String className = attrs.getAttributeValue(null, "class");
        if (className == null) {
            className = attrs.getAttributeValue(ANDROID_NS, "name");
        }
        int id = attrs.getAttributeResourceValue(ANDROID_NS, "id", View.NO_ID);
        Fragment fragment;
        try {
            // Always a new instance; androidx first reuses a fragment already added with this id
            // or android:tag.
            fragment = (Fragment) Class.forName(className, true, getClassLoader()).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create fragment " + className, e);
        }
        View view = fragments.add(fragment, id, parent instanceof ViewGroup ? (ViewGroup) parent : null);
        if (view == null) {
            throw new IllegalStateException("Fragment " + className + " did not create a view.");
        }
        if (id != View.NO_ID) {
            view.setId(id);
        }
        return view;
    }

    @Override
    protected void onStart() {
        super.onStart();
        androidx.lifecycle.ProcessLifecycleOwner.sInstance.activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        androidx.lifecycle.ProcessLifecycleOwner.sInstance.activityStopped(this);
    }
}
