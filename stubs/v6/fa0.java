// Stand-in for an ads-internal no-argument callback (com.google.android.gms.ads.internal).
package v6;

public interface fa0 {
    void k();
}
