// Stand-in for an ads-internal tracking reporter (com.google.android.gms.ads.internal): its pinger, URL builder, request, ad config and context.
package v6;

import android.content.Context;

public class mj0 {
    public final Context h;
    public final rn1 l;
    public final jn1 m;
    public final nr1 n;
    public final bo1 o;

    public mj0(Context h, rn1 l, jn1 m, nr1 n, bo1 o) {
        this.h = h;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }
}
