// Stand-in for an ads-internal payload (com.google.android.gms.ads.internal): a value set on a v6.so builder.
package v6;

public class ao {
}
