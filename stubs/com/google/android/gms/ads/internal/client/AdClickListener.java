// Stand-in for AdClickListener (com.google.android.gms.ads.internal.client): told when an ad is clicked.
package com.google.android.gms.ads.internal.client;

public interface AdClickListener {
    void onAdClicked();
}
