// Stand-in for AppCompatActivity (androidx.appcompat.app): a plain android.app.Activity (through androidx.fragment.app.FragmentActivity); the themes have no action bar.
package androidx.appcompat.app;

public class AppCompatActivity extends androidx.fragment.app.FragmentActivity {
    /** getSupportActionBar: none, the app's framework themes have no action bar. */
    public ActionBar getSupportActionBar() {
        // Always null here, whatever the theme.
        return null;
    }
}
