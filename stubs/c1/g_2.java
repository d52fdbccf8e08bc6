// Stand-in for FragmentHostCallback (c1.g_2): the activity that hosts fragments.
package c1;

public class g_2 {
    /** The host activity (a c1.e_2). */
    public final Object h;

    public g_2(e_2 activity) {
        this.h = activity;
    }
}
