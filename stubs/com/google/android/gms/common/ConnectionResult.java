// Stand-in for ConnectionResult (com.google.android.gms.common): why a client failed to connect.
package com.google.android.gms.common;

public class ConnectionResult {
    public final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }
}
