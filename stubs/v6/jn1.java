// Stand-in for an ad's config (com.google.android.gms.ads.internal): its tracking URLs.
package v6;

import java.util.List;

public class jn1 {
    public final List c;

    public jn1(List c) {
        this.c = c;
    }
}
