// Stand-in for an ads-internal controller (com.google.android.gms.ads.internal): holds its pausable refresh timer.
package v6;

public class k01 {
    public final vq0 g;

    public k01(vq0 g) {
        this.g = g;
    }
}
