// Stand-in for the ads tracking-URL builder (com.google.android.gms.ads.internal): makes the URLs to ping.
package v6;

import java.util.ArrayList;
import java.util.List;

public interface nr1 {
    ArrayList b(rn1 request, jn1 adConfig, boolean isClick, String clickSignals, String event, List urls);
}
