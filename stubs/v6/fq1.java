// Stand-in for an ads-internal event payload (com.google.android.gms.ads.internal): handed to a v6.iq1 listener.
package v6;

public class fq1 {
}
