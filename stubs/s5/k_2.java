// Stand-in for the ads-internal pause/resume hook (com.google.android.gms.ads.internal): paused and resumed with its host.
package s5;

public interface k_2 {
    void M0();

    void n();
}
