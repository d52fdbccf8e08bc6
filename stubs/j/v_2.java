// Stand-in for WindowDecorActionBar (j.v_2): the action bar over a decor toolbar (never created here: h_2.E() is null).
package j;

public class v_2 extends a_2 {
    public DecorToolbar e;
    /** setDisplayHomeAsUpEnabled was called. */
    public boolean h;

    /** DecorToolbar: setHomeButtonEnabled, getDisplayOptions, setDisplayOptions. */
    public interface DecorToolbar {
        void j();

        int n();

        void l(int options);
    }
}
