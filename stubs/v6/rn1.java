// Stand-in for an ad request's info (com.google.android.gms.ads.internal): handed to the URL builder.
package v6;

public class rn1 {
}
