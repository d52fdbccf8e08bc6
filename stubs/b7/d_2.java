// Stand-in for the removeLocationUpdates call (com.google.android.gms.location internal): run by l6.l0_2.d.
package b7;

import l6.l0_2;

public class d_2 {
    public final l0_2 client;
    public final f7.b_2 listener;

    public d_2(l0_2 client, f7.b_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    /** Stops the fixes going to the listener. */
    public void a() {
        client.removeLocationUpdates(listener);
    }
}
