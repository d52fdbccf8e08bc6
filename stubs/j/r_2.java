// Stand-in for UiSettings (j.r_2, maps): holds the map's UI-settings delegate.
package j;

public class r_2 {
    public final Object a;

    public r_2(Object delegate) {
        this.a = delegate;
    }
}
