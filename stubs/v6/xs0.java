// Stand-in for an ad-overlay event listener (com.google.android.gms.ads.internal): told of one overlay event.
package v6;

public interface xs0 {
    void E0();
}
