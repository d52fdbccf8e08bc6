// Stand-in for LoadAdError (Mobile Ads SDK): the code and message of a failed ad request.
package com.google.android.gms.ads;

public class LoadAdError {

    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        // The SDK's toString gives a JSON description instead.
        return "LoadAdError " + code + ": " + message;
    }
}
