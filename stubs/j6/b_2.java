// Stand-in for ConnectionResult (com.google.android.gms.common): why a client failed to connect.
package j6;

public class b_2 {
    public final int errorCode;

    public b_2(int errorCode) {
        this.errorCode = errorCode;
    }
}
