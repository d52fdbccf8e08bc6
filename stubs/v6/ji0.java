// Stand-in for an ads-internal object built with a constant (com.google.android.gms.ads.internal): holds that constant.
package v6;

public class ji0 {
    public final int value;

    public ji0(int value) {
        this.value = value;
    }
}
