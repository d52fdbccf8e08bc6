// Stand-in for AdRequest (Mobile Ads SDK): a request built from its Builder; it carries nothing here.
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * Ignores the builder, unlike the SDK, whose request keeps the builder's keywords and extras.
     */
    public AdRequest(Builder builder) {
    }

    // Stand-in for AdRequest.Builder.
    public static class Builder {
    }
}
