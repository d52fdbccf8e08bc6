// Stand-in for an ad-overlay listener (com.google.android.gms.ads.internal.overlay): told of one overlay event.
package u5;

public interface p_2 {
    void t();
}
