// Stand-in for an ads-internal object built with a constant (com.google.android.gms.ads.internal): holds that constant.
package v6;

public class pp1 {
    public final int value;

    public pp1(int value) {
        this.value = value;
    }
}
