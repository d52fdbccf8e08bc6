// Stand-in for the ads URL pinger (com.google.android.gms.ads.internal): sends a tracking URL in a mode.
package v6;

public interface bo1 {
    void b(String url, int mode);
}
