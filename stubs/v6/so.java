// Stand-in for an ads-internal builder (com.google.android.gms.ads.internal): holds the v6.ao set on it.
package v6;

public class so {
    public ao value;

    public void k(ao value) {
        this.value = value;
    }
}
