// Stand-in for AppCompatActivity (j.h_2): a plain android.app.Activity (through c1.e_2); the themes have no action bar.
package j;

public class h_2 extends c1.e_2 {
    /** getSupportActionBar: none, the app's framework themes have no action bar. */
    public a_2 E() {
        return null;
    }
}
