// Stand-in for an ads-internal builder callback (com.google.android.gms.ads.internal): applies itself to a v6.so builder.
package v6;

public interface jn {
    void v(so builder);
}
