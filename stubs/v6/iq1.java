// Stand-in for an ads-internal event listener (com.google.android.gms.ads.internal): takes a payload and a name.
package v6;

public interface iq1 {
    void f(fq1 payload, String name);
}
