// Stand-in for ActionBar (j.a_2): only a declared type; the framework themes here have no action bar.
package j;

public abstract class a_2 {
}
