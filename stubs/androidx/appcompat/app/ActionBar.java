// Stand-in for ActionBar (androidx.appcompat.app): only a declared type and a display option; the framework themes here have no action bar.
package androidx.appcompat.app;

public abstract class ActionBar {
    public static final int DISPLAY_HOME_AS_UP = 4;
}
