// Stand-in for AdClickListener (com.google.android.gms.ads.internal.client): told when an ad is clicked.
package t5;

public interface a_2 {
    void L();
}
