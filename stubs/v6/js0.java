// Stand-in for an app-event listener (com.google.android.gms.ads.internal): takes one event string.
package v6;

public interface js0 {
    void J(String value);
}
