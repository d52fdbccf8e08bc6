// Stand-in for an ads-internal pending event (com.google.android.gms.ads.internal): its payload and name.
package v6;

public class vp1 {
    public final Object h;
    public final String i;

    public vp1(Object h, String i) {
        this.h = h;
        this.i = i;
    }
}
