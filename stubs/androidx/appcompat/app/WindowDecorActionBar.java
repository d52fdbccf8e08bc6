// Stand-in for WindowDecorActionBar (androidx.appcompat.app): the action bar over a decor toolbar (never created here: getSupportActionBar() is null).
package androidx.appcompat.app;

public class WindowDecorActionBar extends ActionBar {
    public DecorToolbar mDecorToolbar;
    /** setDisplayHomeAsUpEnabled was called. */
    public boolean mDisplayHomeAsUpSet;

    /** DecorToolbar: setHomeButtonEnabled, getDisplayOptions, setDisplayOptions. */
    public interface DecorToolbar {
        void setHomeButtonEnabled();

        int getDisplayOptions();

        void setDisplayOptions(int options);
    }
}
